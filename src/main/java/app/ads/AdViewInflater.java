/*
 * Receives the object passed to a(e_2), inflates the ad_content layout and fills it through
 * BrowserActivity.populateContentAdView. It then swaps the result into the given container as its
 * only child.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.NativeContentAdView;

import d.j.b.b.a.b.e_2;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public final class AdViewInflater implements e_2.a_2 {
    public final Context context;
    public final LinearLayout container;

    public AdViewInflater(Context context, LinearLayout container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public void a(e_2 ad) {
        // The context must be an Activity, or this cast throws ClassCastException; the layout's
        // root view must be a NativeContentAdView.
        NativeContentAdView adView = (NativeContentAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.ad_content, null);
        BrowserActivity.populateContentAdView(ad, adView);
        // Clearing the container first means a second call replaces the old ad view instead of
        // stacking a new one under it.
        container.removeAllViews();
        container.addView(adView);
    }
}
