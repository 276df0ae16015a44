// Stand-in for the ads SDK's InterstitialAd: the obfuscated interstitial under its real name.
package com.google.android.gms.ads;

import android.content.Context;

import d.j.b.b.a.a_2;
import d.j.b.b.a.f_2;

public class InterstitialAd extends f_2 {
    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        a(adUnitId);
    }

    public void setAdListener(a_2 listener) {
        a(listener);
    }
}
