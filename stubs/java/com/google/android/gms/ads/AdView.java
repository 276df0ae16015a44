// Stand-in for the ads SDK's banner view: a plain empty frame; there is no ad server, so a request is never answered.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.j.b.b.a.a_2;
import d.j.b.b.a.c_2;

public class AdView extends FrameLayout {
    private a_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize size) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    /** The listener given last, for a test to call (d() is "loaded"). */
    public a_2 getAdListener() {
        return listener;
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    /** Load: accepted, never answered. */
    public void a(c_2 request) {}
}
