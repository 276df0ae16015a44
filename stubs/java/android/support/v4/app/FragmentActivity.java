// Stand-in for the support library's FragmentActivity, an android.app.Activity whose fragment manager wraps the framework's.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private b.b.i.a.n fragments;

    /** Support fragment manager. */
    public b.b.i.a.n B() {
        if (fragments == null) {
            fragments = new b.b.i.a.n(getFragmentManager());
        }
        return fragments;
    }
}
