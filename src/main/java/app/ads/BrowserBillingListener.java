package app.ads;

import d.i.a.a.b_2;
import d.i.a.a.c.a_2;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BrowserBillingListener implements d.i.a.a.d_2.a_2 {
    public final BrowserActivity activity;

    public BrowserBillingListener(BrowserActivity activity) {
        this.activity = activity;
    }

    /**
     * The first argument is ignored, and a null available would throw when unboxed. Only a true
     * value builds the updater and starts its task.
     */
    public void a(a_2 result, Boolean available) {
        if (available.booleanValue()) {
            b_2 updater = new b_2(this.activity);
            updater.d_4 = d.i.a.a.a.d_2.GOOGLE_PLAY;
            updater.c = d.i.a.a.a.b_2.DIALOG;
            updater.m = null;
            updater.q = new d.i.a.a.k_2(updater.a, false, updater.d_4, updater.f, new d.i.a.a.a_2(updater));
            updater.q.execute(new Void[0]);
        }
    }

    /**
     * Errors are ignored; no updater is built.
     */
    public void a(d.i.a.a.a.a_2 error) {
    }
}
