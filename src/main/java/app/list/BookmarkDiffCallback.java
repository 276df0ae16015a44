package app.list;

import android.support.v7.util.DiffUtil;

import java.util.List;

import app.database.Bookmark;

import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.BookmarksFragment;

/**
 * Compares the adapter's current items with newItems.
 */
public class BookmarkDiffCallback extends DiffUtil.Callback {

    public final BookmarksFragment.BookmarkListAdapter adapterState;
    public final List<Bookmark> newItems;

    public BookmarkDiffCallback(BookmarksFragment.BookmarkListAdapter adapterState,
                                List<Bookmark> items) {
        this.adapterState = adapterState;
        this.newItems = items;
    }

    @Override
    public int getOldListSize() {
        return adapterState.items.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int position, int position1) {
        // position indexes the adapter's current items and position1 newItems. Both checks use
        // Bookmark.equals, so two entries match only when they are equal in full.
        return newItems.get(position1).equals(adapterState.items.get(position));
    }

    @Override
    public boolean areContentsTheSame(int position, int position1) {
        return newItems.get(position1).equals(adapterState.items.get(position));
    }

}
