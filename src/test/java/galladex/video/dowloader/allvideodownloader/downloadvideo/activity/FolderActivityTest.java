/*
 * Exercises Folder_Activity, which lists finished downloads. Each test first writes real files
 * into the public Downloads directory and records their names in CompletedDownloadsStore, then
 * builds the activity, which loads that list when it is set up. The tests drive rows, sheets and
 * dialogs through the shared helpers in Downloads. They then check the list on screen, the names
 * persisted in the completed_downloads file, the files on disk and the intents the activity
 * starts.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;

import com.jarvanmo.exoplayerview.ui.ExoVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.ui.downloads.ShareScanCompletedListener;
import app.ui.storage.CompletedDownloadsStore;
import app.ui.store.FileStore;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

import static galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Downloads.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FolderActivityTest {
    private static final int LIST = R.id.downloadsCompletedList;

    private Folder_Activity open(String... names) throws Exception {
        for (String name : names) {
            // Names that start with "gone" get no file, so they stay in the store while missing on
            // disk, which is the case the pruning test needs.
            if (!name.startsWith("gone")) {
                Files.write(downloads(name).toPath(), bytes(2048, 'x'));
            }
        }
        CompletedDownloadsStore store = CompletedDownloadsStore.getInstance(app());
        store.fileNames.addAll(List.of(names));
        // The names are saved before the activity is built, because the activity reads the store
        // during setup.
        store.save(app());
        return Robolectric.buildActivity(Folder_Activity.class).setup().get();
    }

    private static List<String> saved() {
        // This reads the persisted file directly instead of the in-memory singleton, so assertions
        // see what was actually written.
        return FileStore.read(new File(app().getFilesDir(), "completed_downloads"));
    }

    @Test
    public void listsFinishedFilesPruningMissingOnesAndPlaysOne() throws Exception {
        Folder_Activity activity = open("clip.mp4", "gone.mp4", "other.webm");
        // gone.mp4 has no file, so it is dropped from the saved list while the order of the other
        // two is kept.
        assertEquals(List.of("clip.mp4", "other.webm"), saved());
        assertEquals("Completed 2", text(activity, R.id.completedCount));
        // Row names are shown without their extension, and the extension goes in its own field, as
        // the webm row shows.
        assertEquals("clip", rowText(activity, LIST, 0, R.id.downloadCompletedName));
        assertEquals("webm", rowText(activity, LIST, 1, R.id.downloadCompletedExt));
        assertEquals(Formatter.formatFileSize(activity, 2048), rowText(activity, LIST, 0, R.id.downloadCompletedSize));

        // The row's play button opens a sheet dialog, and the sheet's own play button closes it
        // and starts the player with title and path extras.
        clickRow(activity, LIST, 0, R.id.playbtn);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.playbtn).performClick();
        assertFalse(sheet.isShowing());
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Download_PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("clip", play.getStringExtra("title"));
        assertTrue(play.getStringExtra("url").endsWith("/Download/clip.mp4"));
        ActivityController<Download_PlayActivity> player = Robolectric.buildActivity(Download_PlayActivity.class, play).setup();
        assertEquals(ExoVideoView.State.PLAYING, player.get().videoView.getState());
        // Pausing and stopping the player activity pauses the video; restarting and resuming it
        // plays again.
        player.pause().stop();
        assertEquals(ExoVideoView.State.PAUSED, player.get().videoView.getState());
        player.restart().resume();
        assertEquals(ExoVideoView.State.PLAYING, player.get().videoView.getState());

        clickRow(activity, LIST, 0, R.id.playbtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.vidplaybtn).performClick();
        // The sheet's other button opens a store page with a VIEW intent instead of playing in the
        // app.
        assertEquals("android.intent.action.VIEW https://play.google.com/store/apps/details?id=galladex.maxplayer.videoplayer.xplayer", nextStarted(activity));
    }

    @Test
    public void renameDeleteShareAndClearAll() throws Exception {
        Folder_Activity activity = open("clip.mp4", "other.mp4", "third.mp4");
        clickRow(activity, LIST, 0, R.id.renameDownloadCompletedVideo);
        // The rename keeps the .mp4 extension, renames the file on disk, and updates the list row
        // and the saved list in place without changing their order.
        enterText("movie");
        assertTrue(downloads("movie.mp4").exists());
        assertFalse(downloads("clip.mp4").exists());
        assertEquals("movie", rowText(activity, LIST, 0, R.id.downloadCompletedName));
        assertEquals(List.of("movie.mp4", "other.mp4", "third.mp4"), saved());

        clickRow(activity, LIST, 1, R.id.deleteDownloadCompletedItem);
        // Deleting removes the entry from the saved list and the count but leaves the file on
        // disk.
        confirm();
        assertEquals(List.of("movie.mp4", "third.mp4"), saved());
        assertTrue(downloads("other.mp4").exists());
        assertEquals("Completed 2", text(activity, R.id.completedCount));

        // After the delete, third.mp4 has moved up to row 1. Sharing it first hands its path to
        // the media scanner.
        clickRow(activity, LIST, 1, R.id.sharebtn);
        String path = new ArrayList<>(ShadowMediaScannerConnection.getSavedPaths()).get(0);
        assertTrue(path.endsWith("/Download/third.mp4"));
        Uri uri = Uri.fromFile(new File(path));
        // The scan-completed listener is called with the scanned path and a file uri. It then
        // starts a share chooser.
        new ShareScanCompletedListener(activity.folderFragment, "Share Video").onScanCompleted(path, uri);
        // The chooser starts after a delay, so until polls; peek leaves the intent in place for
        // the next line to take.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Clear all empties the saved list and the count but deletes no files.
        activity.findViewById(R.id.clearAllFinishedButton).performClick();
        assertTrue(saved().isEmpty());
        assertEquals("Completed 0", text(activity, R.id.completedCount));
        assertTrue(downloads("movie.mp4").exists());
    }

    @Test
    public void systemDownloadsStoreTileAndNavigation() throws Exception {
        // With no names, the activity opens on an empty list. The system downloads view is started
        // with no data, which is why " null" ends the expected string.
        Folder_Activity activity = open();
        activity.findViewById(R.id.goToFolder).performClick();
        assertEquals(android.app.DownloadManager.ACTION_VIEW_DOWNLOADS + " null", nextStarted(activity));
        activity.findViewById(R.id.localad).performClick();
        assertTrue(nextStarted(activity).endsWith("id=galladex.maxplayer.videoplayer.xplayer"));
        activity.findViewById(R.id.btnadtext).performClick();
        assertEquals(LocalAds_Activity.class.getName(), nextStarted(activity));

        // Index 2 starts Progress_Activity at once. With the interstitial marked loaded, index 0
        // starts nothing until the ad listener's a callback runs.
        nav(activity, 2);
        assertEquals(Progress_Activity.class.getName(), nextStarted(activity));
        activity.interstitialAd.setLoaded(true);
        nav(activity, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.interstitialAd.getAdListener().a();
        assertEquals(contentchannel_activity.class.getName(), nextStarted(activity));

        activity.findViewById(R.id.menumore).performClick();
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.action_about));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txtokkabout).performClick();
        assertFalse(dialog.isShowing());
    }
}
