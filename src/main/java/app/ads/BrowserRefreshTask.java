/*
 * A DelayedTask, built with a delay in milliseconds, whose execute method calls refresh on the
 * BrowserActivity it holds.
 */
package app.ads;

import app.task.DelayedTask;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BrowserRefreshTask extends DelayedTask {
    public final BrowserActivity browserActivity;

    public BrowserRefreshTask(BrowserActivity browserActivity, int delayMs) {
        super(delayMs);
        this.browserActivity = browserActivity;
    }

    @Override
    public void execute() {
        this.browserActivity.refresh();
    }
}
