/*
 * Opens a video from VideoListAdapter on tap and uses a counter stored under "onead2" to decide
 * when the adapter's interstitial replaces the open. Starting from 0, taps read 0, 1 and 2, open
 * the video, and store 1, 2 and 3. The fourth tap reads 3, takes the ad branch and resets the
 * counter to 0.
 */
package app.ads2;

import android.os.Bundle;
import android.view.View;

import app.util.Utils;

import app.model.VideoItem;

public class InterstitialVideoClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final VideoItem video;
    public final int position;
    public final Bundle bundle;

    public InterstitialVideoClickListener(VideoListAdapter adapter, VideoItem video, int position, Bundle bundle) {
        this.adapter = adapter;
        this.video = video;
        this.position = position;
        this.bundle = bundle;
    }

    @Override
    public void onClick(View view) {
        this.adapter.clickCount = Utils.getInt(this.adapter.context, "onead2");
        if (this.adapter.clickCount == 3) {
            // With no ad, or when its a() is false, the video opens directly and the counter still
            // resets to 0.
            if (this.adapter.interstitialAd == null || !this.adapter.interstitialAd.a()) {
                this.adapter.openVideo(this.video, this.position, this.bundle);
                Utils.putInt(this.adapter.context, "onead2", 0);
                return;
            }
            // InterstitialAdListener2 opens this video once the ad is closed.
            this.adapter.videoItem = this.video;
            this.adapter.position = this.position;
            this.adapter.bundle = this.bundle;
            this.adapter.interstitialAd.a.d();
            Utils.putInt(this.adapter.context, "onead2", 0);
        } else if (Utils.getInt(this.adapter.context, "onead2") > 4) {
            Utils.putInt(this.adapter.context, "onead2", 0);
            this.adapter.openVideo(this.video, this.position, this.bundle);
            this.adapter.clickCount = this.adapter.clickCount + 1;
            Utils.putInt(this.adapter.context, "onead2", this.adapter.clickCount);
        } else {
            this.adapter.openVideo(this.video, this.position, this.bundle);
            this.adapter.clickCount = this.adapter.clickCount + 1;
            Utils.putInt(this.adapter.context, "onead2", this.adapter.clickCount);
        }
    }
}
