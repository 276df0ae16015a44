package galladex.video.dowloader.allvideodownloader.downloadvideo.ads;

import d.j.b.b.a.a_2;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Folder_Activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.contentchannel_activity;

/** Interstitial listener of the completed-downloads screen: once the ad closes, opens the viral screen. */
public class FolderAdListener extends a_2 {
    public final Folder_Activity activity;

    public FolderAdListener(Folder_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        d.b.a.a.a_2.a(activity, contentchannel_activity.class);
        activity.requestInterstitialAd();
    }
}
