// Stand-in for the reactive library's stream: the action sends items and then a() through its subscriber (a C).
package d.c.a;

public class x extends g_2 {
    public x(z action) {
        super(action);
    }

    /** Create. */
    public static x a(z action) {
        return new x(action);
    }
}
