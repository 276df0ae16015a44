/*
 * On a click, starts LocalAds_Activity with an explicit Intent built from the held
 * Progress_Activity. That activity is both the Intent's context and the caller of startActivity.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.LocalAds_Activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Progress_Activity;

public class ProgressLocalAdsClickListener implements View.OnClickListener {
    public final Progress_Activity activity;

    public ProgressLocalAdsClickListener(Progress_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, LocalAds_Activity.class));
    }
}
