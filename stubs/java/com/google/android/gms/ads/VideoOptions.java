// Stand-in for the ads SDK's VideoOptions and its builder.
package com.google.android.gms.ads;

import d.j.b.b.a.i_2;

public class VideoOptions extends i_2 {
    public static class Builder {
        /** Start muted. */
        public boolean a;

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
