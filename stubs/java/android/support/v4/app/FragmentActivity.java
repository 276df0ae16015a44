// Stand-in for the support library's FragmentActivity, an android.app.Activity whose fragment manager wraps the framework's.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private FragmentManager fragments;

    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManager(getFragmentManager());
        }
        return fragments;
    }
}
