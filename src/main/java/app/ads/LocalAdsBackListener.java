/*
 * Click listener that makes a view act as the back button by calling the activity's onBackPressed.
 */
package app.ads;

import android.view.View;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.LocalAds_Activity;

public class LocalAdsBackListener implements View.OnClickListener {
    public final LocalAds_Activity activity;

    public LocalAdsBackListener(LocalAds_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
