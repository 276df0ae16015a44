/*
 * Matches an address against the app's own start, history, downloads and incognito pages by exact
 * string equality with SitePage's urls.
 */
package app.utils;

import android.text.TextUtils;

import app.fetch.SitePage;

/** Tells the app's own pages (regenerated, not restored) from other addresses. */
public class UrlTypeChecker {

    public static boolean isEmpty(String url) {
        return TextUtils.isEmpty(url);
    }

    public static boolean isFirstSiteUrl(String url) {
        // Equality is called on the page url, so a null argument simply gives false.
        return SitePage.url(SitePage.START).equals(url);
    }

    public static boolean isSecondSiteUrl(String url) {
        return SitePage.url(SitePage.HISTORY).equals(url);
    }

    public static boolean isThirdSiteUrl(String url) {
        return SitePage.url(SitePage.DOWNLOADS).equals(url);
    }

    public static boolean isFourthSiteUrl(String url) {
        return SitePage.url(SitePage.INCOGNITO).equals(url);
    }
}
