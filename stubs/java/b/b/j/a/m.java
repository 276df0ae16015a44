// Stand-in for the support library's AppCompatDelegate (obfuscated).
package b.b.j.a;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class m {
    /** installViewFactory. */
    public abstract void c();

    /** onCreate. */
    public abstract void a(Bundle savedInstanceState);

    /** setTitle. */
    public abstract void a(CharSequence title);

    /** onConfigurationChanged. */
    public abstract void a(Configuration newConfig);

    /** onStop. */
    public abstract void f();

    /** onDestroy. */
    public abstract void e();

    /** invalidateOptionsMenu. */
    public abstract void d();

    /** setSupportActionBar. */
    public abstract void a(Toolbar toolbar);

    /** getMenuInflater. */
    public abstract MenuInflater b();

    /** setContentView(int). */
    public abstract void b(int layoutResId);

    /** setContentView(View). */
    public abstract void a(View view);

    /** setContentView(View, LayoutParams). */
    public abstract void b(View view, ViewGroup.LayoutParams params);

    /** addContentView. */
    public abstract void a(View view, ViewGroup.LayoutParams params);
}
