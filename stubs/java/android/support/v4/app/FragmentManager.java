// Stand-in for the support library's FragmentManager, wrapping the framework's android.app.FragmentManager.
package android.support.v4.app;

public class FragmentManager {
    final android.app.FragmentManager fm;

    public FragmentManager(android.app.FragmentManager fm) {
        this.fm = fm;
    }

    /** Like the support library, ops are not reordered, so a detach then attach rebuilds the view. */
    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(fm.beginTransaction().setReorderingAllowed(false));
    }

    public void popBackStack() {
        fm.popBackStack();
    }
}
