/*
 * Runs Progress_Activity and the DownloadManager service under Robolectric against a local HTTP
 * server started on a temporary folder, and checks the download queue screen end to end. Most
 * tests queue or add items, open the activity and start the service. They then wait until the
 * Start/Pause button reads Start again, and check the completed list, the files on disk, the saved
 * queue and the speed and remaining labels. The service controller is kept in a field so tearDown
 * can destroy whichever one a test left running before the server stops. The last test covers the
 * overflow menu, bottom navigation, the interstitial gate and the promo screen.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.app.Dialog;
import android.os.Looper;
import android.widget.PopupMenu;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.ui.downloads.AddItemRunnable;
import app.ui.storage.CompletedDownloadsStore;
import galladex.video.dowloader.allvideodownloader.downloadvideo.Downloader.DownloadManager;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

import static galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Downloads.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProgressActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    /**
     * Set only by tests that start the service; tearDown skips the destroy while it is still null.
     */
    private ServiceController<DownloadManager> service;

    @Before
    public void setUp() throws Exception {
        server = backend(folder.getRoot().toPath());
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        stop(server);
    }

    /**
     * setup() takes the activity through create, start and resume, so its list and buttons exist
     * before any assertion.
     */
    private Progress_Activity open() {
        return Robolectric.buildActivity(Progress_Activity.class).setup().get();
    }

    @Test
    public void handedOverQueueDownloadsInOrderIntoTheCompletedList() throws Exception {
        queue(item("a"), item("b"));
        Progress_Activity activity = open();
        // Both queued items already show as rows before any service runs, and the button already
        // offers Pause.
        assertEquals("a", rowText(activity, R.id.downloadsList, 0, R.id.downloadName));
        assertEquals(".mp4", rowText(activity, R.id.downloadsList, 1, R.id.downloadExt));
        assertEquals("Pause", text(activity, R.id.startPauseButton));

        // Robolectric does not create a service just because it was asked to start, so the test
        // builds and runs it itself.
        service = runService();
        // The button turning back to Start marks the end of the queue run.
        until(() -> text(activity, R.id.startPauseButton).equals("Start"));

        // The expected order is b before a although the items were queued a then b, so the
        // completed list is asserted newest first.
        assertEquals(List.of("b.mp4", "a.mp4"), CompletedDownloadsStore.getInstance(activity).fileNames);
        assertArrayEquals(bytes(5000, 'b'), Files.readAllBytes(downloads("b.mp4").toPath()));
        assertTrue(savedQueue().isEmpty());
        assertEquals(0, ((android.view.ViewGroup) activity.findViewById(R.id.downloadsList)).getChildCount());
        // After the queue empties, the service is expected to stop itself.
        assertEquals(DownloadManager.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertEquals("Speed:0 B/s", text(activity, R.id.downloadSpeed));
        assertEquals(activity.getString(R.string.remaining_undefine), text(activity, R.id.remaining));
    }

    @Test
    public void failedDownloadStopsTheQueueAndLeavesNoCompletedEntry() throws Exception {
        // "gone" is the item meant to fail; placed first, it should halt the queue so that "a"
        // never runs and both stay saved.
        queue(item("gone"), item("a"));
        Progress_Activity activity = open();
        service = runService();
        until(() -> text(activity, R.id.startPauseButton).equals("Start"));
        assertTrue(CompletedDownloadsStore.getInstance(activity).fileNames.isEmpty());
        assertFalse(downloads("gone.mp4").exists());
        assertEquals(2, savedQueue().size());

        // Deleting row 0 and confirming the dialog should leave only "a" in the saved queue.
        clickRow(activity, R.id.downloadsList, 0, R.id.deleteDownload);
        confirm();
        assertEquals("a", savedQueue().get(0).name);
        assertEquals(1, savedQueue().size());

        // Start asks for another run; the old controller is destroyed and a new service is run to
        // serve that request.
        activity.findViewById(R.id.startPauseButton).performClick();
        service.destroy();
        service = runService();
        until(() -> text(activity, R.id.startPauseButton).equals("Start"));
        assertEquals(List.of("a.mp4"), CompletedDownloadsStore.getInstance(activity).fileNames);
    }

    @Test
    public void newItemStartsTheQueueWhichShowsSpeedPausesAndSurvivesARestart() throws Exception {
        // Sixteen chunks of 32768 bytes make 524288 bytes, with 250 ms after each chunk, so the
        // body takes about 4 s: long enough to read a speed and pause mid-file. An exception, such
        // as the client closing on pause, just ends the handler.
        server.createContext("/slow.mp4", exchange -> {
            exchange.sendResponseHeaders(200, 16 * 32768);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int i = 0; i < 16; i++) {
                    out.write(new byte[32768]);
                    out.flush();
                    Thread.sleep(250);
                }
            } catch (Exception ignored) {
            }
        });
        Progress_Activity activity = open();
        assertEquals("Start", text(activity, R.id.startPauseButton));
        // An empty queue must not start the downloader.
        assertNull(shadowOf(app()).getNextStartedService());

        // Adding through the fragment must both save the item and switch the button to Pause.
        activity.runOnUiThread(new AddItemRunnable(activity.downloadFragment, item("slow")));
        assertEquals("slow", savedQueue().get(0).name);
        assertEquals("Pause", text(activity, R.id.startPauseButton));
        service = runService();
        until(() -> DownloadManager.getSpeed() > 0);
        // Once a speed exists, one second of main-looper time lets the labels pick it up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(activity, R.id.downloadSpeed).matches("Speed:[1-9].*B/s"));
        // About 131072 B/s over 524288 bytes gives roughly 4 s, hence a remaining time below ten
        // seconds.
        assertTrue(text(activity, R.id.remaining).matches("Remaining:00:0\\d"));

        serviceRunning(true);
        activity.findViewById(R.id.startPauseButton).performClick();
        service.destroy();
        assertEquals(DownloadManager.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertEquals("Start", text(activity, R.id.startPauseButton));
        assertEquals("Speed:0 B/s", text(activity, R.id.downloadSpeed));
        assertTrue(CompletedDownloadsStore.getInstance(activity).fileNames.isEmpty());
        // Pausing keeps the partial file on disk.
        until(() -> downloads("slow.mp4").exists());

        serviceRunning(false);
        // A new activity instance must rebuild the row from the saved queue.
        Progress_Activity restarted = open();
        assertEquals("slow", rowText(restarted, R.id.downloadsList, 0, R.id.downloadName));
        // Clicking row 0 with view id 0 is expected to toast the item's URL.
        clickRow(restarted, R.id.downloadsList, 0, 0);
        assertEquals("http://videos.example/slow.mp4", ShadowToast.getTextOfLatestToast());
        clickRow(restarted, R.id.downloadsList, 0, R.id.renameDownload);
        // A clip.mp4 already exists, so renaming to "clip" must pick clip(1) for the row, the
        // saved queue and the file, and slow.mp4 must no longer exist.
        Files.write(downloads("clip.mp4").toPath(), bytes(1, 'c'));
        enterText("clip");
        assertEquals("clip(1)", rowText(restarted, R.id.downloadsList, 0, R.id.downloadName));
        assertEquals("clip(1)", savedQueue().get(0).name);
        assertTrue(downloads("clip(1).mp4").exists());
        assertFalse(downloads("slow.mp4").exists());
    }

    @Test
    public void menuNavigationAndPromoScreen() throws Exception {
        Progress_Activity activity = open();
        activity.findViewById(R.id.menumore).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is not really shown, so the Privacy item is fed straight to its listener.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.action_privacy));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txtokkabout).performClick();
        assertFalse(dialog.isShowing());

        // Bottom navigation indexes 3, 1 and 0 are expected to open the folder, main and channel
        // screens.
        nav(activity, 3);
        assertEquals(Folder_Activity.class.getName(), nextStarted(activity));
        nav(activity, 1);
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        nav(activity, 0);
        assertEquals(contentchannel_activity.class.getName(), nextStarted(activity));
        // With the interstitial marked loaded, the tab opens nothing until the ad listener's a()
        // runs.
        activity.interstitialAd.setLoaded(true);
        nav(activity, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.interstitialAd.getAdListener().a();
        assertEquals(contentchannel_activity.class.getName(), nextStarted(activity));

        activity.findViewById(R.id.localad).performClick();
        assertTrue(nextStarted(activity).endsWith("id=galladex.saxvideo.photo.videodownloaderforinstagram"));
        activity.findViewById(R.id.btnadtext).performClick();
        assertEquals(LocalAds_Activity.class.getName(), nextStarted(activity));
        LocalAds_Activity promo = Robolectric.buildActivity(LocalAds_Activity.class).setup().get();
        promo.findViewById(R.id.localad3).performClick();
        assertEquals("android.intent.action.VIEW https://play.google.com/store/apps/details?id=com.example.mediaplayer", nextStarted(promo));
        // checkActivities(true) makes Robolectric refuse intents that no activity resolves, which
        // drives localad4 into its no-Google-Play toast.
        shadowOf(app()).checkActivities(true);
        promo.findViewById(R.id.localad4).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        promo.findViewById(R.id.imgback).performClick();
        assertTrue(promo.isFinishing());
    }
}
