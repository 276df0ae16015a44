// Stand-in for the ads SDK's NativeAdOptions and its builder.
package com.google.android.gms.ads.formats;

import d.j.b.b.a.b.b_2;
import d.j.b.b.a.i_2;

public class NativeAdOptions extends b_2 {
    public static class Builder {
        /** Video options. */
        public i_2 d;

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
