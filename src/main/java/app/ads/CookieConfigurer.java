/*
 * Implements b_2 for MainActivity. Its a(callback) sets whether the shared CookieManager accepts
 * cookies, using the activity's preferences, and then casts callback to e_2 and calls its a(). Any
 * other callback type makes the cast throw.
 */
package app.ads;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import d.c.a.b_2;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.MainActivity;

public class CookieConfigurer implements b_2 {
    public final MainActivity activity;

    public CookieConfigurer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object callback) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Before Lollipop, the platform's CookieSyncManager is created here from the activity;
        // newer versions skip this step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(this.activity);
        }
        cookieManager.setAcceptCookie(this.activity.preferences.getCookiesEnabled());
        ((d.c.a.e_2) callback).a();
    }
}
