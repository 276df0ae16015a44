/*
 * Shows a loaded native content ad on the completed-downloads screen: it inflates the ad layout,
 * lets the fragment fill it with the ad's assets, then puts it in the given layout.
 */
package app.ui.downloads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class CompletedAdLoadedListener implements NativeContentAd.OnContentAdLoadedListener {
    public final CompletedDownloadsFragment fragment;
    public final Context context;
    public final LinearLayout layout;

    public CompletedAdLoadedListener(CompletedDownloadsFragment fragment, Context context, LinearLayout layout) {
        this.fragment = fragment;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd nativeContentAd) {
        // The context is cast to Activity to reach its inflater, so it must be an Activity; with a
        // null parent no layout params from the target layout are applied at inflation.
        NativeContentAdView adView = (NativeContentAdView) ((Activity) context).getLayoutInflater()
                .inflate(R.layout.ad_content, null);
        this.fragment.populateAdView(nativeContentAd, adView);
        // Clearing first leaves only the new ad view in the layout when another ad loads later.
        layout.removeAllViews();
        layout.addView(adView);
    }
}
