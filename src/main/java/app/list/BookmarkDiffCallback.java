package app.list;

import java.util.List;

import app.database.Bookmark;

import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.BookmarksFragment;

/**
 * Compares the adapter's current items, counted by a(), with newItems, counted by b().
 */
public class BookmarkDiffCallback extends b.b.j.h.d_2.a_2 {

    public final BookmarksFragment.BookmarkListAdapter adapterState;
    public final List<Bookmark> newItems;

    public BookmarkDiffCallback(BookmarksFragment.BookmarkListAdapter adapterState,
                                List<Bookmark> items) {
        this.adapterState = adapterState;
        this.newItems = items;
    }

    @Override
    public int a() {
        return adapterState.items.size();
    }

    @Override
    public int b() {
        return newItems.size();
    }

    @Override
    public boolean b(int position, int position1) {
        // position indexes the adapter's current items and position1 newItems. Both checks use
        // Bookmark.equals, so two entries match only when they are equal in full.
        return newItems.get(position1).equals(adapterState.items.get(position));
    }

    @Override
    public boolean a(int position, int position1) {
        return newItems.get(position1).equals(adapterState.items.get(position));
    }

}
