// Stand-in for the support library's FragmentManager (obfuscated), wrapping the framework's android.app.FragmentManager.
package b.b.i.a;

import android.app.FragmentManager;

public class n {
    final FragmentManager fm;

    public n(FragmentManager fm) {
        this.fm = fm;
    }

    /** beginTransaction. */
    public B a() {
        return new B(fm.beginTransaction());
    }

    /** popBackStack. */
    public void d() {
        fm.popBackStack();
    }
}
