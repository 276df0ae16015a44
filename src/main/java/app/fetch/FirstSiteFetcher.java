/*
 * Builds the start page through SitePage. The title is the app name and the body is the start
 * text, HTML-escaped in one paragraph.
 */
package app.fetch;

import android.app.Activity;
import android.text.TextUtils;

import d.c.a.g_2;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

/** The start page a new tab shows. */
public class FirstSiteFetcher {
    private final Activity activity;

    public FirstSiteFetcher(Activity activity) {
        this.activity = activity;
    }

    public g_2 fetch() {
        // The page is written to start.html only once the returned single is subscribed. The
        // single emits the page's file URL.
        return SitePage.write(SitePage.START, activity.getString(R.string.app_name),
                () -> "<p>" + TextUtils.htmlEncode(activity.getString(R.string.start_page_text)) + "</p>");
    }
}
