/*
 * Subclasses NetworkReceiver to pass each connection change to the browser activity's network
 * state handler.
 */
package app.ads;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.receiver.NetworkReceiver;

public class BrowserNetworkReceiver extends NetworkReceiver {

    public final BrowserActivity activity;

    public BrowserNetworkReceiver(BrowserActivity browserActivity) {
        activity = browserActivity;
    }

    /**
     * Passes the new connection state on to the browser.
     */
    @Override
    public void onNetworkStateChanged(boolean connected) {
        String message = "Network Connected: " + connected;
        // The handler is looked up through BrowserActivity on every event instead of being cached,
        // so the activity's current handler gets the value.
        BrowserActivity.getNetworkStateHandler(activity).setNetworkAvailable(connected);
    }
}
