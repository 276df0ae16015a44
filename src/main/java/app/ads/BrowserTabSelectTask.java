/*
 * A DelayedTask that holds a tab position. When execute runs, it passes that position to deleteTab
 * on the activity's TabsController, which removes that tab rather than switching to it.
 */
package app.ads;

import app.task.DelayedTask;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BrowserTabSelectTask extends DelayedTask {
    public final BrowserActivity activity;
    public final int position;

    public BrowserTabSelectTask(BrowserActivity activity, int delayMs, int position) {
        super(delayMs);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void execute() {
        BrowserActivity.getTabsController(this.activity).deleteTab(this.position);
    }
}
