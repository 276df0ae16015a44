/*
 * Runs the browser in incognito mode: isIncognito reports true and updateHistory keeps no history.
 * The incognito menu is inflated before deferring to the base class's result. The cookie
 * preference comes from a_2.a with an IncognitoCookieCallback for this activity.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.content.Intent;
import android.view.Menu;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import app.ads.IncognitoCookieCallback;

public class IncognitoActivity extends BrowserActivity {

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.incognito, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean isIncognito() {
        return true;
    }

    @Override
    public void updateHistory(String title, String url) {
        // intentionally left empty in incognito mode
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public d.c.a.a_2 updateCookiePreference() {
        return d.c.a.a_2.a(new IncognitoCookieCallback(this));
    }
}
