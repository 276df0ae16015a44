package app.database;

import android.graphics.Bitmap;

import java.util.Objects;

/** A bookmark, or a folder of bookmarks (isFolder, title = the folder's name); folder "" is the root. */
public class Bookmark {
    public final String url;
    public final String title;
    public final String folder;
    public final boolean isFolder;
    public Bitmap favicon;

    public Bookmark(String url, String title, String folder, boolean isFolder) {
        this.url = url;
        this.title = title;
        this.folder = folder;
        this.isFolder = isFolder;
    }

    public void setFavicon(Bitmap favicon) {
        this.favicon = favicon;
    }

    /** Equal when the stored values are; the favicon is only loaded for display. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Bookmark)) {
            return false;
        }
        Bookmark b = (Bookmark) o;
        return isFolder == b.isFolder && Objects.equals(url, b.url) && Objects.equals(title, b.title) && Objects.equals(folder, b.folder);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, title, folder, isFolder);
    }
}
