/*
 * Steps out of a bookmark subfolder on click: it shows the list for a null folder, then scrolls
 * back to the index BookmarksItemListener saved when the folder was opened; at the root folder a
 * click does nothing.
 */
package app.list;

import android.view.View;

import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.BookmarksFragment;

public class BookmarksClickListener implements View.OnClickListener {
    public final BookmarksFragment fragment;

    public BookmarksClickListener(BookmarksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!BookmarksFragment.getFolderState(this.fragment).isRootFolder()) {
            BookmarksFragment.setBookmarksShown(this.fragment, (String) null, true);
            this.fragment.mBookmarksListView.getLayoutManager().scrollToPosition(BookmarksFragment.getScrollIndex(this.fragment));
        }
    }
}
