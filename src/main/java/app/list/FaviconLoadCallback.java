/*
 * Receives a loaded favicon Bitmap for one bookmark row and removes its url from the adapter's
 * pending faviconLoads. It stores the bitmap on the Bookmark every time, but puts it into the
 * row's view only when that view is still tagged for this url.
 */
package app.list;

import android.graphics.Bitmap;

import app.database.Bookmark;

import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.BookmarksFragment;

public class FaviconLoadCallback extends d.c.a.v {

    public final BookmarksFragment.BookmarkListAdapter fragmentState;
    public final String url;
    public final BookmarksFragment.BookmarkViewHolder holder;
    public final Bookmark callback;

    public FaviconLoadCallback(BookmarksFragment.BookmarkListAdapter fragmentState,
                               String url,
                               BookmarksFragment.BookmarkViewHolder holder,
                               Bookmark callback) {
        this.fragmentState = fragmentState;
        this.url = url;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void a(Object o) {
        Bitmap favicon = (Bitmap) o;
        fragmentState.faviconLoads.remove(url);
        // Checking if image favicon is already applied and equals to expected url.
        Object tag = holder.favicon.getTag();
        // The tag is compared with the boxed Integer hash of url; a recycled holder tagged for
        // another url is left unchanged.
        if (tag != null && tag.equals(url.hashCode()))
            holder.favicon.setImageBitmap(favicon);
        callback.setFavicon(favicon);
    }
}
