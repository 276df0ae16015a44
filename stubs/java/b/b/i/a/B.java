// Stand-in for the support library's FragmentTransaction (obfuscated), wrapping the framework's android.app.FragmentTransaction.
package b.b.i.a;

import android.app.FragmentTransaction;
import android.support.v4.app.Fragment;

public class B {
    private final FragmentTransaction ft;

    B(FragmentTransaction ft) {
        this.ft = ft;
    }

    /** add. */
    public B a(int containerViewId, Fragment fragment) {
        ft.add(containerViewId, fragment);
        return this;
    }

    /** add with a tag. */
    public B a(int containerViewId, Fragment fragment, String tag) {
        ft.add(containerViewId, fragment, tag);
        return this;
    }

    /** detach. */
    public B b(Fragment fragment) {
        ft.detach(fragment);
        return this;
    }

    /** attach. */
    public B a(Fragment fragment) {
        ft.attach(fragment);
        return this;
    }

    /** commit. */
    public int a() {
        return ft.commit();
    }

    /** commitAllowingStateLoss. */
    public int b() {
        return ft.commitAllowingStateLoss();
    }
}
