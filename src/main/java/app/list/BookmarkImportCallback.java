/*
 * Handles the outcome of a bookmark file import begun in FolderPickListener. On a result it clears
 * the fragment's stored import subscription and hands the list to the fragment's bookmark manager.
 * It then gives a new ImportedBookmarksCallback, holding the same list, to the object
 * addBookmarkList returns. On an error it clears the subscription, logs the throwable and reports
 * the failure to the user.
 */
package app.list;

import android.app.Activity;
import android.util.Log;

import app.util.Utils;

import java.util.List;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.BookmarkSettingsFragment;

public class BookmarkImportCallback extends d.c.a.v {
    public final FolderPickListener importer;

    public BookmarkImportCallback(FolderPickListener importer) {
        this.importer = importer;
    }

    @Override
    public void a(Object result) {
        final List bookmarks = (List) result;
        // Cleared first, so the next time FolderPickListener passes the stored subscription to
        // Utils.unsubscribe, it no longer finds this finished import.
        BookmarkSettingsFragment.setImportSubscription(importer.fragment, null);
        d.c.a.r.a(bookmarks);

        d.c.a.g_2 bookmarkCount = importer.fragment.bookmarkManager.addBookmarkList(bookmarks);
        bookmarkCount.b_4 = d.c.a.r.a();
        bookmarkCount.c = d.c.a.r.b();
        bookmarkCount.b(new ImportedBookmarksCallback(this, bookmarks));
    }

    @Override
    public void a(Throwable t) {
        BookmarkSettingsFragment.setImportSubscription(importer.fragment, null);
        Log.e("BookmarkSettingsFrag", "onError: importing bookmarks", t);
        Activity activity = importer.fragment.getActivity();
        // A dialog needs an activity that is not finishing and a fragment still added to it;
        // otherwise the message is shown as a toast on the application context.
        if (activity != null && !activity.isFinishing() && importer.fragment.isAdded()) {
            Utils.showMessageDialog(activity, R.string.title_error, R.string.import_bookmark_error);
        } else {
            Utils.showToast(importer.fragment.application, R.string.import_bookmark_error);
        }
    }
}
