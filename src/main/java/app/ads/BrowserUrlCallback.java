/*
 * Text callback that stores non-empty text as the current tab's query and then has the activity
 * display it. Null or empty text is dropped.
 */
package app.ads;

import android.text.TextUtils;

import app.callback.TextCallback;

import app.view.BrowserTab;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BrowserUrlCallback implements TextCallback {
    public final BrowserActivity activity;

    public BrowserUrlCallback(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onText(String str) {
        if (!TextUtils.isEmpty(str)) {
            BrowserTab tab = BrowserActivity.getTabsManager(this.activity).getCurrentTab();
            // With no current tab the text is still displayed, just not saved on any tab.
            if (tab != null) {
                tab.setQuery(str);
            }
            BrowserActivity.showQuery(this.activity, str);
        }
    }
}
