/*
 * Listener that, when a() delivers a loaded ad, inflates the ad_content layout as a
 * NativeContentAdView, lets the activity fill it from the ad, and places it in the given layout.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.NativeContentAdView;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.LocalAds_Activity;

public class LocalAdsNativeLoadListener implements d.j.b.b.a.b.e_2.a_2 {
    public final LocalAds_Activity activity;
    public final Context context;
    public final LinearLayout layout;

    public LocalAdsNativeLoadListener(LocalAds_Activity activity, Context context, LinearLayout layout) {
        this.activity = activity;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void a(d.j.b.b.a.b.e_2 ad) {
        // The context must be an Activity for this cast to succeed. Inflating with a null parent
        // means the XML root's layout parameters are not applied.
        NativeContentAdView adView =
                (NativeContentAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.ad_content, null);
        activity.populateNativeAdView(ad, adView);

        // Clearing first leaves the latest ad as the container's only child.
        layout.removeAllViews();
        layout.addView(adView);
    }
}
