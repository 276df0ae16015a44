/*
 * Overrides the callbacks of a_2 for the browser activity. Only the no-argument a() does work: it
 * opens a screen chosen by the activity's pending screen value, then calls
 * activity.afterInterstitial.
 */
package app.ads;

import d.j.b.b.a.a_2;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Progress_Activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.contentchannel_activity;

public class BrowserStateListener extends a_2 {
    public final BrowserActivity activity;

    public BrowserStateListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
    }

    @Override
    public void a() {
        // Pending screen 0 opens the content channel, 1 hands the found videos on and opens
        // the progress screen, and any other value opens nothing.
        if (BrowserActivity.getPendingScreen(activity) == 0) {
            d.b.a.a.a_2.a(activity, contentchannel_activity.class);
        } else if (BrowserActivity.getPendingScreen(activity) == 1) {
            // The static downloadProgress is shared at class level. d and b run on it, then
            // resetState runs on the activity, all before Progress_Activity starts.
            BrowserActivity.downloadProgress.d();
            BrowserActivity.downloadProgress.b();
            BrowserActivity.resetState(activity);
            d.b.a.a.a_2.a(activity, Progress_Activity.class);
        }
        // Runs for every pending value, including values that open no screen.
        activity.afterInterstitial();
    }

    @Override
    public void i() {

    }

    @Override
    public void a(int errorCode) {

    }
}
