/*
 * Persists the download queue as one serialized list in the files dir, and provides the read and
 * write helpers that the other stores share. Edits to items stay in memory until saveQueue writes
 * them.
 */
package app.ui.store;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.ui.VideoItem;

/** The download queue, kept in the app's files dir; the head (index 0) is the item being downloaded. */
public class FileStore {
    public List<VideoItem> items;
    private final File file;

    public FileStore(Context context) {
        file = new File(context.getFilesDir(), "download_queue");
        items = read(file);
    }

    /** A base name for which <name>.<extension> is not yet taken in the Downloads folder. */
    public String buildName(String name, String extension) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String result = name;
        // Tries name, then name(1), name(2) and so on. With video.mp4 and video(1).mp4 present,
        // the loop passes through video(1) and returns video(2).
        for (int i = 1; new File(dir, result + "." + extension).exists(); i++) {
            result = name + "(" + i + ")";
        }
        return result;
    }

    public void saveQueue() {
        write(file, items);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> read(File file) {
        // Any failure, such as a missing file or a stored object that is not a list, returns a new
        // empty list.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (List<T>) in.readObject();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static void write(File file, List<?> list) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            // Writes a copy as an ArrayList; errors are printed and are not passed back to the
            // caller.
            out.writeObject(new ArrayList<>(list));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
