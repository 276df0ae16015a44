/*
 * When d is called, the stored ad view is put into the stored container after the container's
 * existing children are removed, so the ad view is its only child. The fragment passed to the
 * constructor is not kept.
 */
package app.list;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import d.j.b.b.a.a_2;

import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.ViralvidFragment;

public class ViralBannerAdListener extends a_2 {
    public final FrameLayout adContainer;
    public final AdView adView;

    public ViralBannerAdListener(final ViralvidFragment fragment, final FrameLayout adContainer, final AdView adView) {
        this.adContainer = adContainer;
        this.adView = adView;
    }

    @Override
    public void d() {
        if (adContainer != null) {
            adContainer.removeAllViews();
        }

        adContainer.addView(adView);
    }
}
