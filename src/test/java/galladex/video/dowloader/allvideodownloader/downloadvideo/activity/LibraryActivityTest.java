/*
 * Exercises Library_Activity. One test runs a real download: the local backend serves a file, the
 * queue gets an item, the app's DownloadManager request is run, and the test waits until the queue
 * is empty. It then checks that the item went into the library store and list. A second test
 * checks the adfive counter, which decides when a navigation tap waits for a loaded interstitial
 * before opening the next screen. A third opens each overflow menu entry's dialog and closes it
 * with its button.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.PopupMenu;

import com.sun.net.httpserver.HttpServer;

import app.util.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.ui.store.VideoStore;
import app.ui.storage.CompletedDownloadsStore;
import galladex.video.dowloader.allvideodownloader.downloadvideo.Downloader.DownloadManager;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

import static galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Downloads.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Library_Activity open() {
        Library_Activity activity = Robolectric.buildActivity(Library_Activity.class).setup().get();
        // The main looper is idled after setup so work the activity posted while starting has run
        // before the test looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void finishedDownloadGoesIntoTheLibraryList() throws Exception {
        HttpServer server = backend(folder.getRoot().toPath());
        queue(item("a"));
        Library_Activity activity = open();
        // runService asserts that opening the activity started DownloadManager, so this also
        // checks that the library screen kicks off pending downloads.
        ServiceController<DownloadManager> service = runService();
        try {
            // Done means the queue is empty and the button is back to Start. The service and
            // server are shut down in finally, so a timeout still releases them.
            until(() -> savedQueue().isEmpty() && text(activity, R.id.startPauseButton).equals("Start"));
        } finally {
            service.destroy();
            stop(server);
        }
        assertEquals("a", new VideoStore(activity).items.get(0).name);
        // The finished item goes into VideoStore, not the completed-downloads list.
        assertTrue(CompletedDownloadsStore.getInstance(activity).fileNames.isEmpty());
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.libraryList)).getChildAt(0);
        assertEquals("a.mp4", ((TextView) list.getChildAt(0)).getText().toString());
        assertTrue(nextStarted(activity).endsWith("id=galladex.maxplayer.videoplayer.xplayer"));
    }

    @Test
    public void everyFourthNavigationShowsALoadedInterstitial() {
        Library_Activity activity = open();
        // Without a loaded ad, each tap opens DirectoryActivity and raises adfive by one: 1, 2, 3.
        for (int tap = 1; tap <= 3; tap++) {
            nav(activity, 0);
            assertEquals(DirectoryActivity.class.getName(), nextStarted(activity));
            assertEquals(tap, Utils.getInt(activity, "adfive"));
        }
        // The fourth tap resets adfive to 0 and still opens DirectoryActivity, because no ad is
        // loaded.
        nav(activity, 0);
        assertEquals(DirectoryActivity.class.getName(), nextStarted(activity));
        assertEquals(0, Utils.getInt(activity, "adfive"));

        Utils.putInt(activity, "adfive", 3);
        activity.interstitialAd.setLoaded(true);
        // With adfive at 3 and an ad loaded, the tap starts nothing and resets the counter;
        // MainActivity is started only from the ad listener's a callback.
        nav(activity, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, Utils.getInt(activity, "adfive"));
        activity.interstitialAd.getAdListener().a();
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void overflowMenuShowsItsDialogs() {
        Library_Activity activity = open();
        // Each pair is a menu entry and the button that closes its dialog; privacy closes with the
        // same button id as about.
        int[][] items = {{R.id.action_about, R.id.txtokkabout}, {R.id.action_new, R.id.txtokk}, {R.id.action_privacy, R.id.txtokkabout}};
        for (int[] item : items) {
            activity.findViewById(R.id.menumore).performClick();
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item[0]));
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(item[1]).performClick();
            assertFalse(dialog.isShowing());
        }
    }
}
