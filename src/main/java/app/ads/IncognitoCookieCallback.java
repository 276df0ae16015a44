/*
 * Callback that, when a() runs, applies the incognito cookie preference to the WebView
 * CookieManager and then calls a() on the object it received.
 */
package app.ads;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import d.c.a.b_2;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.IncognitoActivity;

public class IncognitoCookieCallback implements b_2 {
    public final IncognitoActivity activity;

    public IncognitoCookieCallback(IncognitoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object obj) {
        CookieManager instance = CookieManager.getInstance();
        // Before Lollipop, CookieSyncManager has to be created before cookies can be managed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(this.activity);
        }
        instance.setAcceptCookie(this.activity.preferences.getIncognitoCookiesEnabled());
        ((d.c.a.e_2) obj).a();
    }
}
