// Stand-in for the ads SDK's AdSize constants.
package com.google.android.gms.ads;

public final class AdSize {
    /** Banner, 320x50. */
    public static final AdSize a = new AdSize();
    /** Medium rectangle, 300x250. */
    public static final AdSize e = new AdSize();
}
