/*
 * Collects static helpers that the Robolectric download tests share. They start a local HTTP
 * backend that serves two media files, add items to the saved download queue, and hand the app's
 * pending service request to a built DownloadManager, as the host would. They also poll until a
 * condition holds, and read or click views and dialogs. Each helper that clicks idles the main
 * looper afterwards, so work posted by the click has run before the caller asserts. until fails
 * the test once fifteen seconds have passed.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.VideoItem;
import app.ui.store.FileStore;
import backend.TestBackend;
import galladex.video.dowloader.allvideodownloader.downloadvideo.Downloader.DownloadManager;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the downloads tests: the backend, the queue hand-off, the host's part for the service. */
final class Downloads {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static HttpServer backend(Path folder) throws Exception {
        // The backend is started on the given folder first; the two files are then written under
        // its media directory, holding 3000 bytes of 'a' and 5000 bytes of 'b', so a test can tell
        // them apart by size and content.
        HttpServer server = TestBackend.start(folder, "{\"category\": [], \"video\": []}");
        Files.write(folder.resolve("media/a.mp4"), bytes(3000, 'a'));
        Files.write(folder.resolve("media/b.mp4"), bytes(5000, 'b'));
        return server;
    }

    static void stop(HttpServer server) {
        server.stop(0);
        // Clearing the proxy properties keeps them from carrying into later tests that run in the
        // same JVM.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    static byte[] bytes(int n, char c) {
        byte[] b = new byte[n];
        Arrays.fill(b, (byte) c);
        return b;
    }

    static VideoItem item(String name) {
        VideoItem item = new VideoItem();
        item.name = name;
        item.extension = "mp4";
        item.url = "http://videos.example/" + name + ".mp4";
        return item;
    }

    /** The browser's hand-off: items appended to the saved queue. */
    static void queue(VideoItem... items) {
        // The store is read before the new items are added and then saved again, so any items
        // already queued stay ahead of the new ones.
        FileStore store = new FileStore(app());
        store.items.addAll(Arrays.asList(items));
        store.saveQueue();
    }

    static List<VideoItem> savedQueue() {
        // A new FileStore is built on every call instead of being kept, so each poll inside until
        // reads the queue afresh.
        return new FileStore(app()).items;
    }

    static File downloads(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
    }

    /** The host's part: the service the app asked for is built and started. */
    static ServiceController<DownloadManager> runService() {
        // This takes the app's next pending start request, so the app must already have asked for
        // the service. Each call uses up one request.
        Intent intent = shadowOf(app()).getNextStartedService();
        assertEquals(DownloadManager.class.getName(), intent.getComponent().getClassName());
        // The service is created and then given one start command, with flags 0 and start id 1, as
        // the system would deliver it.
        return Robolectric.buildService(DownloadManager.class, intent).create().startCommand(0, 1);
    }

    static void serviceRunning(boolean running) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app(), DownloadManager.class);
        // The shadow ActivityManager then reports either a single running DownloadManager or no
        // services at all. Code that asks which services are running sees the state the test
        // chose.
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setServices(running ? List.of(info) : List.of());
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + 15_000_000_000L;
        // The condition is checked before the first idle, so a condition that is already true
        // returns at once. Each round asserts the deadline, runs the main looper's queued tasks,
        // then sleeps 5 ms so background threads can make progress.
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String rowText(Activity activity, int list, int row, int id) {
        // The row is a child index of the list ViewGroup, so only rows that have been laid out as
        // children can be read.
        return ((TextView) ((ViewGroup) activity.findViewById(list)).getChildAt(row).findViewById(id)).getText().toString();
    }

    static void clickRow(Activity activity, int list, int row, int id) {
        View view = ((ViewGroup) activity.findViewById(list)).getChildAt(row);
        (id == 0 ? view : view.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void nav(Activity activity, int index) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // This takes the next started activity. An explicit intent gives its class name; otherwise
        // the result is the action and the data joined by a space, so an intent with no data ends
        // in " null".
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getDataString();
    }

    static void enterText(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
