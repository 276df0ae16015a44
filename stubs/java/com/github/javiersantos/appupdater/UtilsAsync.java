// Stand-in for the app updater's version check task (UtilsAsync.LatestAppVersion): with no store to ask, the latest version known is the installed one, so no update is reported.
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;

public class UtilsAsync {
    public static class LatestAppVersion extends AsyncTask<Void, Void, String> {
        private final Context context;
        private final AppUpdaterUtils.UpdateListener listener;

        public LatestAppVersion(Context context, Boolean fromUtils, UpdateFrom updateFrom, Object gitHub, AppUpdaterUtils.UpdateListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String installed) {
            if (listener != null) listener.onSuccess(new Update(installed), false);
        }
    }
}
