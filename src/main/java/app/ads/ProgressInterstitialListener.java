package app.ads;

import d.j.b.b.a.a_2;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Progress_Activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.contentchannel_activity;

/** Interstitial listener of the progress screen: once the ad closes, opens the viral screen. */
public class ProgressInterstitialListener extends a_2 {
    public final Progress_Activity activity;

    public ProgressInterstitialListener(Progress_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        d.b.a.a.a_2.a(activity, contentchannel_activity.class);
        activity.showInterstitialAdIfReady();
    }
}
