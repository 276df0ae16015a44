/*
 * Concrete browser screen: it is never incognito, passes each handled URL and its content
 * disposition directly to processUrl, and saves state on every pause. A new intent either resets
 * the browser or is handled and then passed to the superclass.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;

import d.c.a.a_2;

import app.ads.CookieConfigurer;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class MainActivity extends BrowserActivity {


    @Override
    public a_2 updateCookiePreference() {
        // The cookie preference is built around a CookieConfigurer that is given this activity.
        return a_2.a(new CookieConfigurer(this));
    }

    @Override
    public void handleUrl(String url, String contentDisposition) {
        processUrl(url, contentDisposition);
    }

    @Override
    public boolean isIncognito() {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A reset intent skips both handleNewIntent and super.onNewIntent.
        if (isResetIntent(intent)) {
            resetBrowser();
        } else {
            handleNewIntent(intent);
            super.onNewIntent(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        saveState();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menu_inflater = getMenuInflater();
        menu_inflater.inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }


}
