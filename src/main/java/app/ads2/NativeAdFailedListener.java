/*
 * Logs each error code passed to a(int) as a native-ad load failure; ignores the adapter.
 */
package app.ads2;

import android.util.Log;

public class NativeAdFailedListener extends d.j.b.b.a.a_2 {

    public NativeAdFailedListener(VideoListAdapter adapter) {
    }

    @Override
    public void a(int errorCode) {
        Log.e("error", "Failed to load native ad:: " + errorCode);
    }
}
