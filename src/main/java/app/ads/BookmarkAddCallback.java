/*
 * Holds an activity and a text, and when a() runs it refreshes the bookmark for that text in the
 * activity's bookmarks view.
 */
package app.ads;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BookmarkAddCallback extends d.c.a.v {
    public final BrowserActivity activity;
    public final String text;

    public BookmarkAddCallback(BrowserActivity activity, String str) {
        this.activity = activity;
        this.text = str;
    }

    @Override
    public void a(Object obj) {
        // Null or false skips the update, and a value that is not a Boolean fails the cast.
        if (Boolean.TRUE.equals((Boolean) obj)) {
            BrowserActivity.getBookmarksView(this.activity).updateBookmark(this.text);
        }
    }
}
