/*
 * Routes a bookmark tap: a folder is opened in the same list by its title, and any other bookmark
 * goes to the fragment's UI controller to be opened.
 */
package app.list;

import android.support.v7.widget.LinearLayoutManager;

import app.database.Bookmark;

import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.BookmarksFragment;

public class BookmarksItemListener implements BookmarksFragment.BookmarkClickListener {
    public final BookmarksFragment fragment;

    public BookmarksItemListener(BookmarksFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(final Bookmark bookmark) {
        if (bookmark.isFolder) {
            // The first visible row is saved before the list changes, so BookmarksClickListener
            // can scroll back to it when leaving the folder.
            BookmarksFragment.setScrollIndex(this.fragment, ((LinearLayoutManager) this.fragment.mBookmarksListView.getLayoutManager())
                    .findFirstVisibleItemPosition());
            BookmarksFragment.setBookmarksShown(this.fragment, bookmark.title, true);
        }else {
            BookmarksFragment.getUiController(this.fragment).openBookmark(bookmark);
        }
    }
}
