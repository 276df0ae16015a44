// Stand-in for the support library's AppCompatDelegateImpl: works on the activity's framework Window and action bar
// directly, never through the activity's own (delegating) overrides.
package android.support.v7.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class AppCompatDelegateImpl extends b.b.j.a.m {
    private final Context context;
    private final Window window;
    /** The support action bar, once l() found one. */
    public ActionBar j;

    public AppCompatDelegateImpl(Context context, Window window, Object callback) {
        this.context = context;
        this.window = window;
    }

    /** onPostCreate: the framework window already holds the decor. */
    public void i() {
    }

    /** Wraps the activity's framework action bar, if it has one. */
    public void l() {
        if (j == null && context instanceof Activity) {
            android.app.ActionBar bar = ((Activity) context).getActionBar();
            if (bar != null) {
                j = new ActionBar(bar);
            }
        }
    }

    @Override
    public void c() {
    }

    @Override
    public void a(Bundle savedInstanceState) {
    }

    @Override
    public void a(CharSequence title) {
        window.setTitle(title);
    }

    @Override
    public void a(Configuration newConfig) {
    }

    @Override
    public void f() {
        if (j != null) {
            j.setShowHideAnimationEnabled(false);
        }
    }

    @Override
    public void e() {
    }

    @Override
    public void d() {
        window.invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
    }

    @Override
    public void a(Toolbar toolbar) {
        ((Activity) context).setActionBar(toolbar);
        j = null;
    }

    @Override
    public MenuInflater b() {
        return new MenuInflater(context);
    }

    @Override
    public void b(int layoutResId) {
        window.setContentView(layoutResId);
    }

    @Override
    public void a(View view) {
        window.setContentView(view);
    }

    @Override
    public void b(View view, ViewGroup.LayoutParams params) {
        window.setContentView(view, params);
    }

    @Override
    public void a(View view, ViewGroup.LayoutParams params) {
        window.addContentView(view, params);
    }
}
