/*
 * Inflates the content-ad layout when a native ad arrives, has the adapter fill it, and makes it
 * the container's only child; a null ad leaves the container untouched.
 */
package app.ads2;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.NativeContentAdView;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class NativeAdLoadedListener implements d.j.b.b.a.b.e_2.a_2 {

    public final VideoListAdapter adapter;
    public final LinearLayout container;

    public NativeAdLoadedListener(VideoListAdapter adapter, LinearLayout container) {
        this.adapter = adapter;
        this.container = container;
    }

    @Override
    public void a(d.j.b.b.a.b.e_2 nativeAd) {
        if (nativeAd == null) return;

        // The adapter's context must be an Activity, or this cast fails.
        NativeContentAdView adView = (NativeContentAdView) ((Activity) adapter.context)
                .getLayoutInflater().inflate(R.layout.ad_content, null);

        adapter.populateAdView(nativeAd, adView);

        container.removeAllViews();
        container.addView(adView);
    }
}
