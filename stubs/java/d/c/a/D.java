// Stand-in for the reactive library's subscription.
package d.c.a;

public interface D {
    /** Unsubscribe: nothing more is delivered. */
    void c();
}
