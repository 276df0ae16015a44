/*
 * Builds the history page: one link per visit from the history repository, with an empty-state
 * message when there are none.
 */
package app.fetch;

import android.text.TextUtils;

import d.c.a.g_2;

import java.util.ArrayList;
import java.util.List;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.app.BrowserApp;

/** The history page: the visited pages, newest first. */
public class SecondSiteFetcher {

    public g_2 fetch() {
        BrowserApp app = BrowserApp.instance;
        // The supplier runs inside SitePage.write's subscription, so the visits are read at that
        // point, not when fetch is called.
        return SitePage.write(SitePage.HISTORY, app.getString(R.string.action_history), () -> {
            List<String> rows = new ArrayList<>();
            for (String[] visit : app.historyRepository.visits()) {
                // Within each visit, element 1 is used as the address and element 0 as the label.
                // An empty label falls back to the address, and both are escaped.
                rows.add("<a href=\"" + TextUtils.htmlEncode(visit[1]) + "\">"
                        + TextUtils.htmlEncode(TextUtils.isEmpty(visit[0]) ? visit[1] : visit[0]) + "</a>");
            }
            // If there are no visits, the page shows the nothing-yet paragraph instead of an empty
            // list.
            return SitePage.list(rows, app.getString(R.string.nothing_yet));
        });
    }
}
