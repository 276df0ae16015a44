/*
 * Plays a video from ViralVideoAdapter on tap and counts taps under "adone2" so that, from a zero
 * counter, every third tap goes to the interstitial. Taps that read 0 and 1 play the video and
 * store 1 and 2. The third tap reads 2 and resets the counter to 0.
 */
package app.ads2;

import android.os.Bundle;
import android.view.View;

import app.util.Utils;

import app.model.VideoItem;

public class ViralVideoClickListener implements View.OnClickListener {
    public final ViralVideoAdapter adapter;
    public final VideoItem video;
    public final int position;
    public final Bundle bundle;

    public ViralVideoClickListener(ViralVideoAdapter adapter, VideoItem video, int position, Bundle bundle) {
        this.adapter = adapter;
        this.video = video;
        this.position = position;
        this.bundle = bundle;
    }

    @Override
    public void onClick(View view) {
        // A stored tap counter decides when the interstitial is shown instead of the video
        this.adapter.clickCount = Utils.getInt(this.adapter.context, "adone2");
        if (this.adapter.clickCount == 2) {
            // If the ad is null or its a() is false, the video plays right away and the counter
            // still returns to 0.
            if (this.adapter.interstitialAd == null || !this.adapter.interstitialAd.a()) {
                this.adapter.playVideo(this.video, this.position, this.bundle);
                Utils.putInt(this.adapter.context, "adone2", 0);
                return;
            }
            // The ad listener plays this video once the ad is done
            this.adapter.selectedVideo = this.video;
            this.adapter.selectedPosition = this.position;
            this.adapter.selectedBundle = this.bundle;
            this.adapter.interstitialAd.a.d();
            Utils.putInt(this.adapter.context, "adone2", 0);
        } else if (Utils.getInt(this.adapter.context, "adone2") > 3) {
            Utils.putInt(this.adapter.context, "adone2", 0);
            this.adapter.playVideo(this.video, this.position, this.bundle);
            this.adapter.clickCount = this.adapter.clickCount + 1;
            Utils.putInt(this.adapter.context, "adone2", this.adapter.clickCount);
        } else {
            this.adapter.playVideo(this.video, this.position, this.bundle);
            this.adapter.clickCount = this.adapter.clickCount + 1;
            Utils.putInt(this.adapter.context, "adone2", this.adapter.clickCount);
        }
    }
}
