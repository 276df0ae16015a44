/*
 * Logs the error code under the tag "error" when a native ad fails to load; nothing else happens.
 */
package app.ui.downloads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class FragmentAdFailListener extends AdListener {
    public FragmentAdFailListener(DownloadFragment fragment) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.e("error","Failed to load native ad:: "+i);
    }
}
