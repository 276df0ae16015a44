// Stand-in for the reactive library's single (also the base of completable and stream): subscribe runs the action on b_4 and the callbacks on c.
package d.c.a;

import android.os.Handler;
import android.os.Looper;

public class g_2 {
    /** The subscribe scheduler, or null for the default one. */
    public p b_4;
    /** The observe scheduler, or null for the default one. */
    public p c;
    private final b_2 action;
    private final p defaultScheduler;

    public g_2(b_2 action) {
        r.a(action);
        this.action = action;
        Looper looper = Looper.myLooper();
        defaultScheduler = looper == null ? r.b() : task -> new Handler(looper).post(task);
    }

    /** Subscribe. */
    public D b(o callbacks) {
        r.a(callbacks);
        C subscriber = new C();
        subscriber.c = c;
        subscriber.d = defaultScheduler;
        subscriber.e = callbacks;
        (b_4 != null ? b_4 : defaultScheduler).execute(() -> {
            try {
                action.a(subscriber);
            } catch (RuntimeException e) {
                subscriber.a(e);
            }
        });
        return subscriber;
    }
}
