package app.ads;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

/**
 * Its body is the same as BrowserDrawerOpenRunnable: both call closeDrawers() on the activity's drawer
 * layout.
 */
public class BrowserDrawerCloseRunnable implements Runnable {
    public final BrowserActivity browserActivity;

    public BrowserDrawerCloseRunnable(BrowserActivity browserActivity) {
        this.browserActivity = browserActivity;
    }

    @Override
    public void run() {
        this.browserActivity.mDrawerLayout.closeDrawers();
    }
}
