// Stand-in for the app updater (AppUpdater): the settings of one check.
package com.github.javiersantos.appupdater;

import android.content.Context;

import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;

public class AppUpdater {
    public Context context;
    public Display display = Display.DIALOG;
    public UpdateFrom updateFrom = UpdateFrom.GOOGLE_PLAY;
    public Object gitHub; // settings for a source other than the store; none is used here
    public String btnDisable;
    public UtilsAsync.LatestAppVersion latestAppVersion;

    public AppUpdater(Context context) {
        this.context = context;
    }

    public AppUpdater setDisplay(Display display) {
        this.display = display;
        return this;
    }

    public AppUpdater setUpdateFrom(UpdateFrom updateFrom) {
        this.updateFrom = updateFrom;
        return this;
    }

    /** Text of the "don't show again" button; null leaves that button out. */
    public AppUpdater setButtonDoNotShowAgain(String text) {
        this.btnDisable = text;
        return this;
    }
}
