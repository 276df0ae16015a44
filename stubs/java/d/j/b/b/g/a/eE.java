// Stand-in for the ads SDK's internal client singleton that starts native ad loader builders.
package d.j.b.b.g.a;

import android.content.Context;

public class eE {
    public static final eE a = new eE();
    /** The client API: here the singleton itself. */
    public final eE c = this;

    /** A native ad loader builder for the ad unit. */
    public pE a(Context context, String adUnitId, se adapterCreator) {
        return new pE();
    }
}
