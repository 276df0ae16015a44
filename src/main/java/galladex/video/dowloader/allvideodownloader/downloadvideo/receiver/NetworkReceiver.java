/*
 * Reports whether the device has a connected active network each time a broadcast arrives, through
 * the abstract onNetworkStateChanged callback that subclasses implement.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * A {@link BroadcastReceiver} for network state changes.
 */
public abstract class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Starts as false, so a missing connectivity service and having no active network both
        // report as disconnected.
        boolean isConnected = false;

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (null != connectivityManager) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (null != activeNetwork && activeNetwork.isConnected()) {
                isConnected = true;
            }
        }

        onNetworkStateChanged(isConnected);
    }

    public abstract void onNetworkStateChanged(boolean isConnected);

}
