// Stand-in for the app updater's own listener (the one AppUpdater.start() builds): offers the store page in a dialog when a newer version is found.
package com.github.javiersantos.appupdater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.objects.Update;

public class UpdateDialogListener implements AppUpdaterUtils.UpdateListener {
    private final AppUpdater updater;

    public UpdateDialogListener(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onSuccess(Update update, Boolean isUpdateAvailable) {
        Context ctx = updater.context;
        if (!isUpdateAvailable || updater.display != Display.DIALOG) return;
        // Unlike the library's dialog, this one never shows the "don't show again" button, since
        // btnDisable is ignored.
        new AlertDialog.Builder(ctx)
                .setTitle("Update available")
                .setMessage("Version " + update.version + " is available.")
                .setPositiveButton("Update", (d, w) -> ctx.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ctx.getPackageName()))))
                .setNegativeButton("Dismiss", null)
                .show();
    }

    @Override
    public void onFailed(AppUpdaterError error) {
    }
}
