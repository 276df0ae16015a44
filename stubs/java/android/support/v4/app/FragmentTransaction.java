// Stand-in for the support library's FragmentTransaction, wrapping the framework's android.app.FragmentTransaction.
package android.support.v4.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction ft;

    FragmentTransaction(android.app.FragmentTransaction ft) {
        this.ft = ft;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        ft.add(containerViewId, fragment);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ft.add(containerViewId, fragment, tag);
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        ft.detach(fragment);
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        ft.attach(fragment);
        return this;
    }

    public int commit() {
        return ft.commit();
    }

    public int commitAllowingStateLoss() {
        return ft.commitAllowingStateLoss();
    }
}
