// Stand-in for the support library's FragmentManager (obfuscated), wrapping the framework's android.app.FragmentManager.
package b.b.i.a;

import android.app.FragmentManager;

public class n {
    final FragmentManager fm;

    public n(FragmentManager fm) {
        this.fm = fm;
    }

    /** beginTransaction; like the support library, ops are not reordered, so a detach then attach rebuilds the view. */
    public B a() {
        return new B(fm.beginTransaction().setReorderingAllowed(false));
    }

    /** popBackStack. */
    public void d() {
        fm.popBackStack();
    }
}
