package app.list;

import android.app.Application;
import android.widget.Toast;

import java.util.List;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

/** Tells how many bookmarks came in, once the imported ones are stored. */
public class ImportedBookmarksCallback extends d.c.a.v {
    public final BookmarkImportCallback owner;
    public final List bookmarks;

    public ImportedBookmarksCallback(BookmarkImportCallback owner, List bookmarks) {
        this.owner = owner;
        this.bookmarks = bookmarks;
    }

    /**
     * Runs when the store signals completion, so the count is shown only after the imported list
     * has been written.
     */
    @Override
    public void b() {
        Application application = owner.importer.fragment.application;
        // The count selects the plural form and also fills the placeholder. For example, 3
        // bookmarks gives the plural message reading 3.
        Toast.makeText(application, application.getResources().getQuantityString(R.plurals.bookmarks_imported, bookmarks.size(), bookmarks.size()), Toast.LENGTH_SHORT).show();
    }
}
