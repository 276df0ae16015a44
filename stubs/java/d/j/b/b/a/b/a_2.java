// Stand-in for the ads SDK's native ad and its image (NativeAd and NativeAd.Image under obfuscated names).
package d.j.b.b.a.b;

import com.google.android.gms.ads.formats.NativeAd;

public abstract class a_2 extends NativeAd {
    public abstract static class b_2 extends NativeAd.Image {}
}
