// Stand-in for the app updater's utilities: checks for a newer version and tells its listener.
package d.i.a.a;

import android.content.Context;

public class d_2 {
    public interface a_2 {
        void a(d.i.a.a.c.a_2 update, Boolean isUpdateAvailable);

        void a(d.i.a.a.a.a_2 error);
    }

    private final Context context;
    private d.i.a.a.a.d_2 from = d.i.a.a.a.d_2.GOOGLE_PLAY;
    private a_2 listener;

    public d_2(Context context) {
        this.context = context;
    }

    public d_2 a(d.i.a.a.a.d_2 updateFrom) {
        from = updateFrom;
        return this;
    }

    public d_2 a(a_2 listener) {
        this.listener = listener;
        return this;
    }

    public void b() {
        new k_2(context, true, from, null, listener).execute();
    }
}
