/*
 * Reads the browser's two cookie switches from the app's default preferences, with separate
 * defaults for normal and incognito browsing.
 */
package app.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The browser's settings, kept in the app's default preferences. */
public class AppPreferences {
    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean getCookiesEnabled() {
        // Cookies default to on when the key has never been written.
        return preferences.getBoolean("cookies", true);
    }

    public boolean getIncognitoCookiesEnabled() {
        // Incognito cookies default to off until the user turns them on.
        return preferences.getBoolean("incognito_cookies", false);
    }
}
