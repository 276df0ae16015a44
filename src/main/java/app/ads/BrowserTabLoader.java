package app.ads;

import app.tab.BrowserTab;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BrowserTabLoader implements Runnable {
    public final BrowserActivity activity;

    public BrowserTabLoader(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Takes the manager's c() tab, passes it back through the manager's b(), and shows the
        // result.
        BrowserTab tab = BrowserActivity.getTabsManager(this.activity).c();
        this.activity.showTab(BrowserActivity.getTabsManager(this.activity).b(tab));
    }
}
