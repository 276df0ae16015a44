// Stand-in for the ads SDK's interstitial (InterstitialAd under its obfuscated name): no ad server, so it is loaded only when a test says so.
package d.j.b.b.a;

import android.content.Context;

public class f_2 {
    /** The internal manager that loads and shows. */
    public final Manager a = new Manager();
    private a_2 listener;
    private boolean loaded;

    public f_2(Context context) {}

    /** Ad unit id. */
    public void a(String adUnitId) {}

    /** Ad listener. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Is loading. */
    public boolean b() {
        return false;
    }

    /** Test hook: marks the ad loaded (or not); nothing else ever does. */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** The listener given last, for a test to call (a() closes the shown ad). */
    public a_2 getAdListener() {
        return listener;
    }

    public class Manager {
        /** Load: accepted, never answered. */
        public void a(Object request) {}

        /** Show: nothing appears; the ad is used up until a test marks it loaded again. */
        public void d() {
            loaded = false;
        }
    }
}
