/*
 * Hosts the settings screen. It fills preferences from the application's injector before the base
 * class builds the screen. On a first creation it then makes the bookmark settings fragment the
 * whole content view.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.os.Bundle;

import app.preference.AppPreferences;

import galladex.video.dowloader.allvideodownloader.downloadvideo.app.BrowserApp;
import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.BookmarkSettingsFragment;

/** The settings screen: gets the preferences before it is built and shows the bookmark settings. */
public class ThemableSettingsActivity extends AppCompatPreferenceActivity {
    public AppPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BrowserApp.instance.themableSettingsInjector().injectMembers(this);
        super.onCreate(savedInstanceState);
        // Skipped when saved state exists, because the fragment manager then restores the earlier
        // fragment itself; replacing it again would throw away that restored state.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new BookmarkSettingsFragment()).commit();
        }
    }
}
