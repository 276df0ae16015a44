package app.database.bookmark;

import java.util.List;

import app.database.Bookmark;
import d.c.a.g_2;

/** The bookmarks store. Each method returns a single that does its work on the scheduler given for it. */
public interface BookmarkRepository {
    /** The bookmarks of a folder (a List of Bookmark); the root (null) lists its folders. */
    g_2 getBookmarksFromFolder(String folder);

    /** Every bookmark, in the order they came in. */
    g_2 getAllBookmarks();

    /** Whether a bookmark has this address (a Boolean). */
    g_2 isBookmark(String url);

    /** Adds the bookmark unless its address is there already; true when it was added. */
    g_2 addBookmarkIfNotExists(Bookmark bookmark);

    /** Adds the bookmarks, then completes. */
    g_2 addBookmarkList(List<Bookmark> bookmarks);
}
