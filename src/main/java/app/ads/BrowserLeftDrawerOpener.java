/*
 * Runnable that sets lock mode 0, meaning unlocked, on the activity's primary drawer, so the user
 * can swipe it open again.
 */
package app.ads;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BrowserLeftDrawerOpener implements Runnable {
    public final BrowserActivity activity;

    public BrowserLeftDrawerOpener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.mDrawerLayout.setDrawerLockMode(0, BrowserActivity.getPrimaryDrawer(this.activity));
    }
}
