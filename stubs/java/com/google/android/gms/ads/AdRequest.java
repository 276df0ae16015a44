// Stand-in for the ads SDK's AdRequest and its builder.
package com.google.android.gms.ads;

import d.j.b.b.a.c_2;

public class AdRequest extends c_2 {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
