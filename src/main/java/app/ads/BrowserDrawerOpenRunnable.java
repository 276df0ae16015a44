package app.ads;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

/**
 * Its body is the same as BrowserDrawerCloseRunnable: both call closeDrawers() on the activity's drawer
 * layout.
 */
public class BrowserDrawerOpenRunnable implements Runnable {
    public final BrowserActivity browserActivity;

    public BrowserDrawerOpenRunnable(BrowserActivity browserActivity) {
        this.browserActivity = browserActivity;
    }

    @Override
    public void run() {
        this.browserActivity.mDrawerLayout.closeDrawers();
    }
}
