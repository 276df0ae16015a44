// Stand-in for the support library's ActionBar, wrapping the framework's android.app.ActionBar.
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setShowHideAnimationEnabled(boolean enabled) {
        bar.setShowHideAnimationEnabled(enabled);
    }
}
