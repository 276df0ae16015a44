package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.preference.AppPreferences;

import galladex.video.dowloader.allvideodownloader.downloadvideo.app.BrowserApp;

/** Base of the browser screens: gets the preferences before the screen is built. */
public abstract class ThemableBrowserActivity extends AppCompatActivity {
    public AppPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BrowserApp.instance.themableBrowserInjector().injectMembers(this);
        super.onCreate(savedInstanceState);
    }
}
