/*
 * Holds a BookmarksFragment as an ItemActionListener but declares no methods of its own.
 */
package app.list;

import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.BookmarksFragment;

public class BookmarksFragmentListener implements BookmarksFragment.ItemActionListener {
    public final BookmarksFragment fragment;

    public BookmarksFragmentListener(BookmarksFragment fragment) {
        this.fragment = fragment;
    }

}
