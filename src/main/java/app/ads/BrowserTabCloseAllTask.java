/*
 * A DelayedTask that, when execute runs, deletes every tab in the activity's TabsController except
 * the current one, leaving that tab open.
 */
package app.ads;

import app.browser.TabsController;
import app.task.DelayedTask;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BrowserTabCloseAllTask extends DelayedTask {
    public final BrowserActivity browserActivity;

    public BrowserTabCloseAllTask(BrowserActivity browserActivity, int delayMs) {
        super(delayMs);
        this.browserActivity = browserActivity;
    }

    @Override
    public void execute() {
        TabsController tabsAdapter = BrowserActivity.getTabsController(this.browserActivity);
        // Closes the tabs after the current one, then the ones before it
        while (tabsAdapter.tabsModel.lastTabIndex() != tabsAdapter.tabsModel.indexOfCurrentTab()) {
            tabsAdapter.deleteTab(tabsAdapter.tabsModel.lastTabIndex());
        }
        // Each deletion at index 0 shifts the current tab down by one, so this loop ends with it
        // at 0; for example, a current tab at index 2 takes two deletions.
        while (tabsAdapter.tabsModel.indexOfCurrentTab() != 0) {
            tabsAdapter.deleteTab(0);
        }
    }
}
