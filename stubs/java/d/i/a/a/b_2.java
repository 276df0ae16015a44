// Stand-in for the app updater: the settings of one check.
package d.i.a.a;

import android.content.Context;

public class b_2 {
    public Context a;
    public d.i.a.a.a.b_2 c = d.i.a.a.a.b_2.DIALOG;
    public d.i.a.a.a.d_2 d_4 = d.i.a.a.a.d_2.GOOGLE_PLAY;
    public Object f; // settings for a source other than the store; none is used here
    public String m;
    public k_2 q;

    public b_2(Context context) {
        a = context;
    }
}
