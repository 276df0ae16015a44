/*
 * Builds the downloads page: one plain list entry per file in the public Downloads folder, showing
 * its name and short formatted size.
 */
package app.fetch;

import android.text.TextUtils;
import android.text.format.Formatter;

import d.c.a.g_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.app.BrowserApp;

/** The downloads page: the downloaded files with their sizes. */
public class ThirdSiteFetcher {

    public g_2 fetch() {
        BrowserApp app = BrowserApp.instance;
        // The folder is listed when the single is subscribed, so the page reflects the files
        // present at that moment.
        return SitePage.write(SitePage.DOWNLOADS, app.getString(R.string.action_downloads), () -> {
            List<String> rows = new ArrayList<>();
            for (File file : app.downloadRepository.files()) {
                // The name and size are escaped together as plain text, with no link. For example,
                // a file named clip.mp4 shows the name followed by its size in parentheses.
                rows.add(TextUtils.htmlEncode(file.getName() + " (" + Formatter.formatShortFileSize(app, file.length()) + ")"));
            }
            // DownloadRepository returns an empty array when listing fails, so this path then
            // shows the nothing-yet message.
            return SitePage.list(rows, app.getString(R.string.nothing_yet));
        });
    }
}
