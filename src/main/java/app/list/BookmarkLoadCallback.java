/*
 * Handles the result of a bookmark query for a BookmarksFragment. It drops the fragment's query
 * subscription and records this query in the fragment's UI state. If the query is null, it starts
 * a full bookmark load whose BookmarkLoadListener appends those bookmarks to this list before
 * display. Otherwise it displays the list at once.
 */
package app.list;

import app.util.Utils;

import java.util.List;

import app.database.bookmark.BookmarkDatabase;
import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.BookmarksFragment;

/**
 * Callback that receives a list of bookmarks for the {@link BookmarksFragment}.
 */
public class BookmarkLoadCallback extends d.c.a.v {

    public final BookmarksFragment fragment;
    public final String query;
    public final boolean refresh;

    /**
     * query may be null, and null selects the branch that also loads all bookmarks; refresh is
     * passed unchanged to displayBookmarks on both paths.
     */
    public BookmarkLoadCallback(BookmarksFragment fragment, String query, boolean refresh) {
        this.fragment = fragment;
        this.query = query;
        this.refresh = refresh;
    }

    @Override
    public void a(Object o) {
        List items = (List) o;
        BookmarksFragment.setQuerySubscription(fragment,null);

        d.c.a.r.a(items);
        // Without a query, the full bookmark list is loaded first and shown together with these items.
        if ((BookmarksFragment.getUiState(fragment).query = query) == null) {
            // The previous load subscription is handed to Utils.unsubscribe before
            // setLoadSubscription replaces it with the new request.
            Utils.unsubscribe(BookmarksFragment.getLoadSubscription(fragment));
            d.c.a.g_2 bookmarksRequest = ((BookmarkDatabase) fragment.bookmarkRepository).getAllBookmarks();
            bookmarksRequest.b_4 = d.c.a.r.a();
            bookmarksRequest.c = d.c.a.r.b();
            BookmarksFragment.setLoadSubscription(fragment,
                    bookmarksRequest.b(
                                    new BookmarkLoadListener(this, items))
            );

        } else BookmarksFragment.displayBookmarks(fragment,items, refresh);

    }
}
