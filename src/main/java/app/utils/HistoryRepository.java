/*
 * Stores browsing visits in a SQLite table. visit hands each insert to an executor, and visits
 * reads the rows back newest first.
 */
package app.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import d.c.a.r;

import java.util.ArrayList;
import java.util.List;

/** The pages the browser visited, one row per visit. */
public class HistoryRepository extends SQLiteOpenHelper {

    public HistoryRepository(Context context) {
        // Schema version 1; the table is created in onCreate.
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, title TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Records a visit on the io scheduler. */
    public void visit(String title, String url) {
        r.a().execute(() -> {
            // Each insert opens and closes its own database handle.
            try (SQLiteDatabase db = getWritableDatabase()) {
                // Bound arguments keep the title and address as data; the time is stored in
                // milliseconds since the epoch.
                db.execSQL("INSERT INTO history (url, title, time) VALUES (?, ?, ?)", new Object[]{url, title, System.currentTimeMillis()});
            }
        });
    }

    /** Title and address of each visit, newest first. */
    public List<String[]> visits() {
        List<String[]> visits = new ArrayList<>();
        // Ordering by id gives newest first, because AUTOINCREMENT ids only grow. The database and
        // the cursor both close when the loop ends.
        try (SQLiteDatabase db = getReadableDatabase(); Cursor cursor = db.rawQuery("SELECT title, url FROM history ORDER BY id DESC", null)) {
            while (cursor.moveToNext()) {
                visits.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
        }
        return visits;
    }
}
