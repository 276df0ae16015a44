// Stand-in for the reactive library's callbacks base (what single, completable and stream subscribers get).
package d.c.a;

public abstract class o {
    /** Item. */
    public void a(Object item) {}

    /** Error. */
    public void a(Throwable t) {
        throw new RuntimeException("Exception thrown: override onError to handle it", t);
    }

    /** Complete. */
    public void b() {}
}
