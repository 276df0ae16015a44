package app.ads2;

/**
 * Keeps the adapter so the close callback can read the video fields the tap stored before the
 * ad. Every other callback here does nothing.
 */
public class InterstitialAdListener2 extends d.j.b.b.a.a_2 {
    public final VideoListAdapter adapter;

    public InterstitialAdListener2(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void b() {
    }

    @Override
    public void a(int errorCode) {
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

    // Opens the pending video once the interstitial is closed, then loads the next one.
    @Override
    public void a() {
        adapter.openVideo(adapter.videoItem, adapter.position, adapter.bundle);

        // Called after opening, so the next click can have a fresh interstitial.
        adapter.loadInterstitial();
    }
}
