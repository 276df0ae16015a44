// Stand-in for the ads SDK's NativeContentAd and its loaded listener.
package com.google.android.gms.ads.formats;

public abstract class NativeContentAd extends d.j.b.b.a.b.a_2 {
    /** Advertiser. */
    public abstract CharSequence b();

    /** Body. */
    public abstract CharSequence c();

    /** Call to action. */
    public abstract CharSequence d();

    /** Headline. */
    public abstract CharSequence e();

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
