/*
 * Sets a bookmarks screen's star icon from a Boolean result after clearing the fragment's stored
 * bookmark subscription. True shows the bookmark drawable tinted with the theme's accent color.
 * False shows the star drawable tinted with the fragment's icon color.
 */
package app.list;

import android.graphics.PorterDuff;
import android.support.v4.app.FragmentActivity;

import app.util.ThemeUtils;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.BookmarksFragment;

public class BookmarkStarCallback extends d.c.a.v {
    public final BookmarksFragment fragment;

    public BookmarkStarCallback(BookmarksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object result) {
        final Boolean bookmarked = (Boolean) result;
        BookmarksFragment.setBookmarkSubscription(this.fragment, (d.c.a.D) null);
        d.c.a.r.a(bookmarked);
        final FragmentActivity activity = (FragmentActivity) this.fragment.getActivity();
        // Nothing is drawn when the image view is gone or the fragment has no activity, since the
        // accent color lookup needs the activity.
        if (!(this.fragment.mBookmarkImage == null || activity == null)) {
            try {
                if (!bookmarked) {
                    this.fragment.mBookmarkImage.setImageResource(R.drawable.ic_action_star);
                    this.fragment.mBookmarkImage.setColorFilter(BookmarksFragment.getIconColor(this.fragment), PorterDuff.Mode.SRC_IN);
                } else {
                    this.fragment.mBookmarkImage.setImageResource(R.drawable.ic_bookmark);
                    this.fragment.mBookmarkImage.setColorFilter(ThemeUtils.getThemedColor(activity, R.attr.colorAccent), PorterDuff.Mode.SRC_IN);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
