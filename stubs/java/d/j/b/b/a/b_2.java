// Stand-in for the ads SDK's native ad loader (AdLoader under its obfuscated name): there is no ad server, so a request is never answered.
package d.j.b.b.a;

import android.content.Context;

import d.j.b.b.g.a.pE;

public class b_2 {
    public b_2(Context context, pE loader) {}

    /** Load: accepted, never answered. */
    public void a(c_2 request) {}
}
