package app.ads;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BookmarkSaveCallback extends d.c.a.v {
    public final BrowserActivity activity;
    public final String text;

    public BookmarkSaveCallback(BrowserActivity activity, String str) {
        this.activity = activity;
        this.text = str;
    }

    @Override
    public void a(Object obj) {
        // Only Boolean.TRUE refreshes the bookmark view. False or null does nothing,
        // and a non-Boolean fails the cast.
        if (Boolean.TRUE.equals((Boolean) obj)) {
            BrowserActivity.getBookmarksView(this.activity).updateBookmark(this.text);
        }
    }
}
