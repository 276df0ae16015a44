// Stand-in for the app updater's utilities (AppUpdaterUtils): checks for a newer version and tells its listener.
package com.github.javiersantos.appupdater;

import android.content.Context;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;

public class AppUpdaterUtils {
    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }

    private final Context context;
    private UpdateFrom from = UpdateFrom.GOOGLE_PLAY;
    private UpdateListener listener;

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    public AppUpdaterUtils setUpdateFrom(UpdateFrom updateFrom) {
        from = updateFrom;
        return this;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        // Unlike the library, which queries the chosen store, this stub ignores the source and
        // reports the installed version with no update available.
        new UtilsAsync.LatestAppVersion(context, true, from, null, listener).execute();
    }
}
