/*
 * Receives the result of an app update check. When an update is available, it builds an AppUpdater
 * that looks up the latest Google Play version and presents it as a dialog. A failed check is
 * ignored.
 */
package app.ads;

import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.UpdateDialogListener;
import com.github.javiersantos.appupdater.UtilsAsync;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BrowserBillingListener implements AppUpdaterUtils.UpdateListener {
    public final BrowserActivity activity;

    public BrowserBillingListener(BrowserActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(Update result, Boolean available) {
        if (available.booleanValue()) {
            AppUpdater updater = new AppUpdater(this.activity);
            updater.setUpdateFrom(UpdateFrom.GOOGLE_PLAY);
            updater.setDisplay(Display.DIALOG);
            updater.setButtonDoNotShowAgain(null);
            // The version lookup is built by hand from the updater's own context, source and
            // GitHub fields, so the setters above must run first. It is given an
            // UpdateDialogListener bound to this same updater.
            updater.latestAppVersion = new UtilsAsync.LatestAppVersion(updater.context, false, updater.updateFrom, updater.gitHub, new UpdateDialogListener(updater));
            updater.latestAppVersion.execute();
        }
    }

    public void onFailed(AppUpdaterError error) {
    }
}
