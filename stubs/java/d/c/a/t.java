// Stand-in for the reactive library's single factory.
package d.c.a;

public class t {
    /** Create. */
    public static g_2 a(b_2 action) {
        return new g_2(action);
    }
}
