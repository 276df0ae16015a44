/*
 * SQLite store behind BookmarkRepository. Each public method wraps its query in a single, and that
 * query runs only when the single is subscribed. Reads go through query, which turns each cursor
 * row into a Bookmark. Writes go through insert. Folders are not stored as rows: they are derived
 * by grouping the folder column.
 */
package app.database.bookmark;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.database.Bookmark;
import d.c.a.e_2;
import d.c.a.g_2;
import d.c.a.t;

/** The bookmarks, kept in SQLite: one row per bookmark with the name of its folder ("" at the root). */
public class BookmarkDatabase extends SQLiteOpenHelper implements BookmarkRepository {

    public BookmarkDatabase(Context context) {
        super(context, "bookmarks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The AUTOINCREMENT id records insertion order, and getAllBookmarks and the folder listing
        // sort by it.
        db.execSQL("CREATE TABLE bookmark (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, title TEXT, folder TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** A single that emits what the query gives, then completes. */
    private static g_2 single(Supplier<Object> query) {
        return t.a(subscriber -> {
            Object result = query.get();
            // A null result emits no value, only completion. addBookmarkList relies on this.
            if (result != null) {
                ((e_2) subscriber).a(result);
            }
            ((e_2) subscriber).a();
        });
    }

    /**
     * Every SELECT passed here must return four columns in order: url, title, folder and a 0/1
     * folder flag. The args fill the ? placeholders.
     */
    private List<Bookmark> query(String sql, String... args) {
        List<Bookmark> list = new ArrayList<>();
        // Try-with-resources closes the cursor even if building a Bookmark throws.
        try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                list.add(new Bookmark(c.getString(0), c.getString(1), c.getString(2), c.getInt(3) == 1));
            }
        }
        return list;
    }

    @Override
    public g_2 getBookmarksFromFolder(String folder) {
        // With a null folder, each distinct non-root folder name becomes one folder Bookmark, with
        // url '', folder '' and the name as its title. Otherwise the query lists the plain
        // bookmarks of that folder in insertion order.
        return single(() -> folder == null
                ? query("SELECT '', folder, '', 1 FROM bookmark WHERE folder <> '' GROUP BY folder ORDER BY folder")
                : query("SELECT url, title, folder, 0 FROM bookmark WHERE folder = ? ORDER BY id", folder));
    }

    @Override
    public g_2 getAllBookmarks() {
        return single(() -> query("SELECT url, title, folder, 0 FROM bookmark ORDER BY id"));
    }

    private boolean has(String url) {
        // Any row with the same url counts, whatever its folder or title.
        return !query("SELECT url, title, folder, 0 FROM bookmark WHERE url = ?", url).isEmpty();
    }

    @Override
    public g_2 isBookmark(String url) {
        // A null address yields false without a query, and the Boolean is always emitted.
        return single(() -> url != null && has(url));
    }

    @Override
    public g_2 addBookmarkIfNotExists(Bookmark bookmark) {
        return single(() -> {
            // The check and the insert run in the same subscription. Two concurrent subscriptions
            // could both pass the check.
            if (has(bookmark.url)) {
                return false;
            }
            insert(bookmark);
            return true;
        });
    }

    @Override
    public g_2 addBookmarkList(List<Bookmark> bookmarks) {
        return single(() -> {
            // getWritableDatabase returns the helper's open database, so the inserts below join
            // this transaction. Either all of them are committed or, if one throws, none are.
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                for (Bookmark bookmark : bookmarks) {
                    insert(bookmark);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // Returning null makes the single complete without emitting a value.
            return null;
        });
    }

    private void insert(Bookmark b) {
        // Only url, title and folder are stored. The folder flag and favicon are not persisted.
        getWritableDatabase().execSQL("INSERT INTO bookmark (url, title, folder) VALUES (?, ?, ?)", new Object[]{b.url, b.title, b.folder});
    }
}
