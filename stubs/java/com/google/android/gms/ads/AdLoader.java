// Stand-in for the ads SDK's AdLoader: there is no ad server, so a request is never answered.
package com.google.android.gms.ads;

import android.content.Context;

import d.j.b.b.a.b_2;
import d.j.b.b.g.a.pE;

public class AdLoader extends b_2 {
    public AdLoader(Context context, pE loader) {
        super(context, loader);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
