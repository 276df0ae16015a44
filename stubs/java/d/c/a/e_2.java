// Stand-in for the reactive library's subscriber: the action reports through it; callbacks run on the observe scheduler.
package d.c.a;

public class e_2 implements d_2, D {
    /** An error was reported. */
    public volatile boolean b;
    /** The observe scheduler, or null. */
    public p c;
    /** The default scheduler. */
    public p d;
    /** The callbacks (an o); null once completed or unsubscribed. */
    public volatile Object e;
    /** Completed. */
    public volatile boolean f;

    private void post(Runnable task) {
        (c != null ? c : d).execute(task);
    }

    /** Item. */
    public void a(Object item) {
        if (f) {
            throw new RuntimeException("onNext should not be called after onComplete has been called");
        }
        o callbacks = (o) e;
        if (callbacks != null && !b) {
            post(new n<>(callbacks, item));
        }
    }

    /** Error: nothing follows it. */
    public void a(Throwable t) {
        o callbacks = (o) e;
        if (callbacks != null && !b) {
            post(() -> callbacks.a(t));
        }
        b = true;
        e = null;
    }

    /** Complete, after the items. */
    public void a() {
        if (f) {
            throw new RuntimeException("onComplete called more than once");
        }
        o callbacks = (o) e;
        if (callbacks != null && !b) {
            post(callbacks::b);
        }
        f = true;
        e = null;
    }

    @Override
    public void c() {
        e = null;
    }
}
