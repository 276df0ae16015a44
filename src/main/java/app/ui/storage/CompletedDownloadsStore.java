/*
 * Keeps the completed list in one process-wide instance, loaded from a file in the files dir and
 * written back by save.
 */
package app.ui.storage;

import android.content.Context;

import java.io.File;
import java.util.List;

import app.ui.store.FileStore;

/** The finished downloads ("name.ext", newest first), one shared list per files dir. */
public class CompletedDownloadsStore {
    private static CompletedDownloadsStore instance;
    public List<String> fileNames;
    private final File file;

    private CompletedDownloadsStore(File file) {
        this.file = file;
        // A missing or unreadable file gives an empty list.
        fileNames = FileStore.read(file);
    }

    public static synchronized CompletedDownloadsStore getInstance(Context context) {
        File file = new File(context.getApplicationContext().getFilesDir(), "completed_downloads");
        // A new instance replaces the old one when none exists or the files dir differs, and the
        // old instance's unsaved list changes are dropped.
        if (instance == null || !instance.file.equals(file)) {
            instance = new CompletedDownloadsStore(file);
        }
        return instance;
    }

    public void save(Context context) {
        FileStore.write(file, fileNames);
    }
}
