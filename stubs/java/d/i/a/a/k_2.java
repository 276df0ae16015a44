// Stand-in for the app updater's version check task: with no store to ask, the latest version known is the installed one, so no update is reported.
package d.i.a.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

public class k_2 extends AsyncTask<Void, Void, String> {
    private final Context context;
    private final d_2.a_2 listener;

    public k_2(Context context, Boolean fromUtils, d.i.a.a.a.d_2 updateFrom, Object gitHub, d_2.a_2 listener) {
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
        if (listener != null) listener.a(new d.i.a.a.c.a_2(installed), false);
    }
}
