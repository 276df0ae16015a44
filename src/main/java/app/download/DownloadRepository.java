package app.download;

import android.os.Environment;

import java.io.File;

/** The files downloaded into the public Downloads folder. */
public class DownloadRepository {

    public File[] files() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles(File::isFile);
        return files == null ? new File[0] : files;
    }
}
