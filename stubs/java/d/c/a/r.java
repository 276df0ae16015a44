// Stand-in for the reactive library's schedulers (and its null check).
package d.c.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class r {
    private static p io;
    private static final p MAIN = task -> new Handler(Looper.getMainLooper()).post(task);

    /** The io scheduler: one background thread, tasks in order. */
    public static synchronized p a() {
        if (io == null) {
            ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
                Thread thread = new Thread(task, "io");
                thread.setDaemon(true);
                return thread;
            });
            io = executor::execute;
        }
        return io;
    }

    /** The main scheduler: the main looper. */
    public static p b() {
        return MAIN;
    }

    /** Throws NullPointerException for null. */
    public static void a(Object o) {
        if (o == null) {
            throw new NullPointerException();
        }
    }
}
