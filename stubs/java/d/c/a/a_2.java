// Stand-in for the reactive library's completable: the action calls a() on its subscriber (an e_2) when done.
package d.c.a;

public class a_2 extends g_2 {
    public a_2(b_2 action) {
        super(action);
    }

    /** Create. */
    public static a_2 a(b_2 action) {
        return new a_2(action);
    }
}
