// Stand-in for the ads SDK's native content ad and its loaded listener (NativeContentAd under obfuscated names).
package d.j.b.b.a.b;

import com.google.android.gms.ads.formats.NativeContentAd;

public abstract class e_2 extends NativeContentAd {
    public interface a_2 {
        /** Content ad loaded. */
        void a(e_2 ad);
    }
}
