/*
 * Handles a click on the download control. It records 1 as the next screen, then shows the
 * interstitial if one is ready. Otherwise it clears the download progress, resets the activity and
 * opens Progress_Activity directly.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Progress_Activity;

public class BrowserDownloadClickListener implements View.OnClickListener {
    public final BrowserActivity activity;

    public BrowserDownloadClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BrowserActivity.setNextScreen(this.activity, 1);
        // A missing ad, or one whose a() returns false, takes the direct path.
        if (BrowserActivity.getInterstitialAd(this.activity) == null || !BrowserActivity.getInterstitialAd(this.activity).a()) {
            BrowserActivity.downloadProgress.d();
            BrowserActivity.downloadProgress.b();
            BrowserActivity.resetState(this.activity);
            this.activity.startActivity(new Intent(this.activity, Progress_Activity.class));
            return;
        }
        BrowserActivity.getInterstitialAd(this.activity).a.d();
    }
}
