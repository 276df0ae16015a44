/*
 * Runnable whose run() does nothing, and the activity passed to its constructor is not kept.
 */
package app.ads;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BrowserNoopRunnable implements Runnable {
    public BrowserNoopRunnable(BrowserActivity activity) {
    }

    @Override
    public void run() {
    }
}
