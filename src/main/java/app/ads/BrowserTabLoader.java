/*
 * Runnable that re-selects the current browser tab on screen by turning the tab object into the
 * index that showTab expects.
 */
package app.ads;

import app.view.BrowserTab;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BrowserTabLoader implements Runnable {
    public final BrowserActivity activity;

    public BrowserTabLoader(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Shows the manager's current tab at its position.
        BrowserTab tab = BrowserActivity.getTabsManager(this.activity).getCurrentTab();
        // What indexOfTab returns for a null or unknown tab is decided by the tabs manager.
        this.activity.showTab(BrowserActivity.getTabsManager(this.activity).indexOfTab(tab));
    }
}
