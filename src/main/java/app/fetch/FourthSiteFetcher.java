/*
 * Builds the incognito start page in the same way as the ordinary start page. Its strings come
 * from the global BrowserApp instance instead of an activity.
 */
package app.fetch;

import android.text.TextUtils;

import d.c.a.g_2;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.app.BrowserApp;

/** The start page of an incognito tab. */
public class FourthSiteFetcher {

    public g_2 fetch() {
        return SitePage.write(SitePage.INCOGNITO, BrowserApp.instance.getString(R.string.incognito_title),
                () -> "<p>" + TextUtils.htmlEncode(BrowserApp.instance.getString(R.string.incognito_text)) + "</p>");
    }
}
