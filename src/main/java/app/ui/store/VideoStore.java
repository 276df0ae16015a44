/*
 * Holds the library list, read from and saved to its own file in the files dir through FileStore's
 * helpers.
 */
package app.ui.store;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.VideoItem;

/** The video library: finished downloads moved here from the library screen's queue. */
public class VideoStore {
    public List<VideoItem> items = new ArrayList<>();

    /**
     * Starts with an empty list and reads no file.
     */
    public VideoStore() {
    }

    public VideoStore(Context context) {
        items = FileStore.read(file(context));
    }

    public void save(Context context) {
        FileStore.write(file(context), items);
    }

    private static File file(Context context) {
        return new File(context.getFilesDir(), "video_library");
    }
}
