// Stand-in for the ads SDK's NativeAd and its image type.
package com.google.android.gms.ads.formats;

public abstract class NativeAd {
    public abstract static class Image {}
}
