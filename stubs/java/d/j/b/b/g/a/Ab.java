// Stand-in for the ads SDK's internal wrapper of a content-ad loaded listener.
package d.j.b.b.g.a;

import com.google.android.gms.ads.formats.NativeContentAd;

import d.j.b.b.a.b.e_2;

public class Ab {
    public final Object a;

    public Ab(e_2.a_2 listener) {
        a = listener;
    }

    public Ab(NativeContentAd.OnContentAdLoadedListener listener) {
        a = listener;
    }
}
