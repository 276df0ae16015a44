/*
 * Runnable that sets lock mode 0, meaning unlocked, on the activity's secondary drawer, so it
 * responds to swipes again. It does not itself open or close it.
 */
package app.ads;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BrowserLeftDrawerToggler implements Runnable {
    public final BrowserActivity activity;

    public BrowserLeftDrawerToggler(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.mDrawerLayout.setDrawerLockMode(0, BrowserActivity.getSecondaryDrawer(this.activity));
    }
}
