/*
 * Gives a PreferenceActivity AppCompat behavior by forwarding its lifecycle, title, configuration,
 * menu, content-view and action-bar calls to one AppCompatDelegateImpl kept in the delegate field.
 * getDelegate creates that object on first use from this activity and its window, then reuses it,
 * so every forwarding method acts on the same instance. The activity also plays a slide-in
 * transition on creation and a slide-out one when it finishes.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatDelegateImpl;
import android.support.v7.widget.Toolbar;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import b.b.j.a.m;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public abstract class AppCompatPreferenceActivity extends PreferenceActivity {
    public m delegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.fade_out_scale);
        getDelegate().c();
        getDelegate().a(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ((AppCompatDelegateImpl) getDelegate()).i();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        AppCompatDelegateImpl delegateImpl = (AppCompatDelegateImpl) getDelegate();
        delegateImpl.l();
        // The action bar is read straight from the delegate's j field after l(). It is null when
        // no bar exists, and then the show/hide animation setting is skipped.
        ActionBar ab = delegateImpl.j;
        if (ab != null) {
            ab.setShowHideAnimationEnabled(true);
        }
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        getDelegate().a(title);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().a(newConfig);
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().f();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDelegate().e();
    }

    @Override
    public void invalidateOptionsMenu() {
        // super is not called, so menu invalidation goes only through the delegate.
        getDelegate().d();
    }

    /**
     * Returns the same j field that onPostResume reads, which can be null, so callers must check
     * it.
     */
    public ActionBar getSupportActionBar() {
        AppCompatDelegateImpl delegateImpl = (AppCompatDelegateImpl) getDelegate();
        delegateImpl.l();
        return delegateImpl.j;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        getDelegate().a(toolbar);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().b();
    }

    @Override
    public void setContentView(int layoutResID) {
        getDelegate().b(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().a(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().b(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().a(view, params);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a finishing activity gets the exit animation; a pause caused by another screen
        // opening leaves transitions untouched.
        if (isFinishing()) {
            overridePendingTransition(R.anim.fade_in_scale, R.anim.slide_out_to_right);
        }
    }

    /**
     * Final and lazy: the first call builds the delegate, and later calls return that object
     * because the field is never cleared here.
     */
    public final m getDelegate() {
        if (this.delegate == null) {
            this.delegate = new AppCompatDelegateImpl(this, getWindow(), null);
        }
        return this.delegate;
    }
}
