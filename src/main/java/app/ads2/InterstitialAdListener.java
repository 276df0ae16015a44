/*
 * An AdListener bound to a ViralVideoAdapter. Its a() plays the adapter's selectedVideo with the
 * stored position and bundle, then calls loadInterstitial. Every other override has an empty body.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;

public class InterstitialAdListener extends AdListener {
    public final ViralVideoAdapter adapter;

    public InterstitialAdListener(ViralVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a() {
        this.adapter.playVideo(this.adapter.selectedVideo, this.adapter.selectedPosition, this.adapter.selectedBundle);
        this.adapter.loadInterstitial();
    }

    @Override
    public void a(int code) {
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }

    @Override
    public void i() {
    }
}
