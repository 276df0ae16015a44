/*
 * Runs one worker thread that loops: on the main thread it clears the head-changed flag and reads
 * the head of the fragment's queue, then streams that item to a file and, on success, has the
 * fragment finish it in another main-thread step. Speed and time left are static volatile values
 * that the worker writes and other threads read through the getters. The flag makes a running
 * fetch give up, so the loop takes the new head instead of ending. When the loop ends and
 * onDestroy has not set stopped, the fragment pauses downloads; either way the service then stops
 * itself.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.Downloader;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import app.ui.VideoItem;
import app.ui.downloads.DownloadFragment;

/**
 * Downloads the head of the fragment's queue over HTTP into the public Downloads folder as
 * <name>.<extension>, lets the fragment move it out of the queue, and goes on until the queue is empty
 * or a download fails. The queue is only touched on the main thread.
 */
public class DownloadManager extends Service implements Runnable {
    /**
     * Must be set before the service starts; it is read only inside main-thread steps.
     */
    public static DownloadFragment fragment;
    private static volatile long speed, remaining;
    private static volatile boolean headChanged;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean stopped;
    private Thread worker;

    /** Bytes per second over the last second. */
    public static long getSpeed() {
        return speed;
    }

    /** Seconds left for the current download at the current speed. */
    public static long getRemaining() {
        return remaining;
    }

    /** The head of the queue was replaced: a running download gives way to the new head. */
    public static void headChanged() {
        headChanged = true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Later start commands while the worker exists start no second thread, and worker is never
        // cleared, so each service instance runs at most one.
        if (worker == null) {
            worker = new Thread(this, "DownloadManager");
            worker.start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // The worker checks this before each lookup and after each read, so it ends once the read
        // in progress returns.
        stopped = true;
        speed = 0;
    }

    @Override
    public void run() {
        try {
            VideoItem item;
            while (!stopped && (item = onMain(() -> {
                headChanged = false;
                List<VideoItem> queue = fragment.getItems();
                return queue.isEmpty() ? null : queue.get(0);
            })) != null) {
                if (fetch(item)) {
                    onMain(() -> {
                        fragment.finished();
                        return null;
                    });
                } else if (!headChanged) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        speed = 0;
        if (!stopped) {
            main.post(() -> fragment.pauseDownloads());
        }
        stopSelf();
    }

    /**
     * Blocks the worker until the main looper has run the call, so it must never be called on the
     * main thread, where it would wait forever; an exception thrown by the call comes back wrapped
     * by get().
     */
    private <T> T onMain(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        main.post(task);
        return task.get();
    }

    private boolean fetch(VideoItem item) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(item.url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            long total = connection.getContentLengthLong(), done = 0, mark = 0, since = System.nanoTime();
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            dir.mkdirs();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(dir, item.name + "." + item.extension))) {
                byte[] buffer = new byte[16384];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    // Checked before writing, so a download given up this way leaves a partial
                    // file.
                    if (stopped || headChanged) {
                        return false;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.nanoTime();
                    if (now - since >= 1_000_000_000L) {
                        // Measured over a window of at least one second: 3,000,000 bytes in 1.5 s
                        // give 2,000,000 B/s, and with 6,000,000 of 10,000,000 bytes left,
                        // remaining is 3 s by integer division.
                        speed = (done - mark) * 1_000_000_000L / (now - since);
                        remaining = total > done && speed > 0 ? (total - done) / speed : 0;
                        mark = done;
                        since = now;
                    }
                }
            }
            // An unknown length (-1) counts as success once the stream ends; a known one must
            // match exactly, so a stream cut short fails.
            return total < 0 || done == total;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
