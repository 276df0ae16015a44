package app.list;

import java.util.List;

import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.BookmarksFragment;

/**
 * Callback that appends the loaded bookmarks to the given list and shows them in the
 * {@link BookmarksFragment}.
 */
public class BookmarkLoadListener extends d.c.a.v {

    public final BookmarkLoadCallback owner;
    public final List items;

    public BookmarkLoadListener(BookmarkLoadCallback owner,
                                List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void a(Object o) {
        List list = (List) o;
        // The stored load subscription is cleared first. Then the full bookmark list is appended
        // after the query results in items, and both are shown together.
        BookmarksFragment.setLoadSubscription(owner.fragment,null);

        d.c.a.r.a(list);
        this.items.addAll(list);
        BookmarksFragment.displayBookmarks(owner.fragment,this.items, owner.refresh);
    }
}
