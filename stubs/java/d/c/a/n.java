// Stand-in for the reactive library's task that hands one item to the callbacks.
package d.c.a;

public class n<T> implements Runnable {
    private final o callbacks;
    private final T item;

    public n(o callbacks, T item) {
        this.callbacks = callbacks;
        this.item = item;
    }

    @Override
    public void run() {
        callbacks.a((Object) item);
    }
}
