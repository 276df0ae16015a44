/*
 * Runnable that sets lock mode 1, meaning locked closed, on the activity's primary drawer, so
 * swipes no longer open it.
 */
package app.ads;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BrowserRightDrawerOpener implements Runnable {
    public final BrowserActivity activity;

    public BrowserRightDrawerOpener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.mDrawerLayout.setDrawerLockMode(1, BrowserActivity.getPrimaryDrawer(this.activity));
    }
}
