/*
 * Robolectric tests of video capture in the browser. Resources a page loads and downloads it
 * starts are caught into BrowserActivity.store, the download button's tint shows whether anything
 * is caught, and its dialog queues the found videos for DownloadManager. setUp starts the local
 * backend, calls store.b(), nulls the static DownloadManager.fragment, makes paused AsyncTasks run
 * inline, and sets up MainActivity with its current tab's WebView in page. Helpers such as
 * backend, savedQueue, runService, until and nav come from the static import of Downloads.
 * tearDown destroys the service only when a test started one, then stops the server.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import d.c.a.r;
import d.j.b.b.a.f_2;
import galladex.video.dowloader.allvideodownloader.downloadvideo.Downloader.DownloadManager;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import static galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Downloads.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrowserVideosTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private ServiceController<DownloadManager> service;
    private MainActivity browser;
    private WebView page;

    @Before
    public void setUp() throws Exception {
        server = backend(folder.getRoot().toPath());
        android.preference.PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("is_firsttime", true).commit();
        BrowserActivity.store.b();
        DownloadManager.fragment = null;
        // Runnable::run makes each AsyncTask execute on the calling thread, so its result is in
        // place when the triggering click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        browser = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for work queued through r.a() during setup, then runs the main looper, before the
        // WebView is taken.
        CountDownLatch io = new CountDownLatch(1);
        r.a().execute(io::countDown);
        assertTrue(io.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        page = BrowserActivity.getTabsManager(browser).getCurrentTab().getWebView();
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        stop(server);
    }

    private void resource(String url) {
        // Hands a URL to the WebView client's onLoadResource as if the page had requested it.
        shadowOf(page).getWebViewClient().onLoadResource(page, url);
    }

    private int buttonColour() {
        // The tint is gray_medium while nothing is caught and colorAccent once something is.
        return BrowserActivity.downloadButton.getBackgroundTintList().getDefaultColor();
    }

    private Dialog tapDownloadButton() {
        browser.findViewById(R.id.download_button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> queuedNames() {
        // Joins each queued item's name and extension; an item named a with extension mp4 gives
        // a.mp4.
        return savedQueue().stream().map(item -> item.name + "." + item.extension).collect(Collectors.toList());
    }

    @Test
    public void caughtVideosAreListedAndDownloadThroughTheProgressScreen() throws Exception {
        assertEquals(browser.getColor(R.color.gray_medium), buttonColour());
        // The two loads of a.mp4 count once and the CSS file not at all. The download listener
        // then adds b.mp4, named clip.mp4 from its Content-Disposition header, which makes two
        // entries.
        resource("http://videos.example/a.mp4");
        resource("http://videos.example/style.css");
        resource("http://videos.example/a.mp4");
        shadowOf(page).getDownloadListener().onDownloadStart("http://videos.example/b.mp4", "", "attachment; filename=\"clip.mp4\"", "video/mp4", 5000);
        assertEquals(2, BrowserActivity.store.getCount());
        assertEquals(browser.getColor(R.color.colorAccent), buttonColour());

        Dialog dialog = tapDownloadButton();
        assertTrue(dialog.isShowing());
        ListView list = dialog.findViewById(R.id.found_list);
        // Row 1 is the download-listener entry, shown by its header filename.
        assertEquals("clip.mp4", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        // Downloading closes the dialog, empties the store, greys the button and saves both names
        // to the queue in catch order.
        click(dialog, R.id.found_download);
        assertFalse(dialog.isShowing());
        assertEquals(0, BrowserActivity.store.getCount());
        assertEquals(browser.getColor(R.color.gray_medium), buttonColour());
        assertEquals(List.of("a.mp4", "clip.mp4"), queuedNames());

        // The download screen is built from the intent the dialog started, and the service runs
        // the queue until the button reads Start. The files must then hold bytes(3000, 'a') and
        // bytes(5000, 'b'), and the saved queue must be empty.
        Progress_Activity progress = Robolectric.buildActivity(Progress_Activity.class, shadowOf(browser).getNextStartedActivity()).setup().get();
        service = runService();
        until(() -> text(progress, R.id.startPauseButton).equals("Start"));
        assertArrayEquals(bytes(3000, 'a'), Files.readAllBytes(downloads("a.mp4").toPath()));
        assertArrayEquals(bytes(5000, 'b'), Files.readAllBytes(downloads("clip.mp4").toPath()));
        assertTrue(savedQueue().isEmpty());
    }

    @Test
    public void aQueueOnScreenTakesTheFoundVideosItself() {
        // With the download screen already set up, the found video goes straight into its
        // fragment's items and the button reads Pause.
        Progress_Activity progress = Robolectric.buildActivity(Progress_Activity.class).setup().get();
        resource("http://videos.example/a.mp4");
        click(tapDownloadButton(), R.id.found_download);
        assertEquals("a", progress.downloadFragment.getItems().get(0).name);
        assertEquals(List.of("a.mp4"), queuedNames());
        assertEquals("Pause", text(progress, R.id.startPauseButton));
    }

    @Test
    public void withoutVideosTheButtonSaysSoAndTheDialogClosesOrResets() {
        // No dialog exists before the first tap, so setUp raised no prompt.
        assertNull("no update offered", ShadowDialog.getLatestDialog());
        Dialog none = tapDownloadButton();
        assertTrue(none.isShowing());
        click(none, R.id.dialog_close);
        assertFalse(none.isShowing());

        resource("http://videos.example/a.webm");
        // Closing the found dialog keeps the caught video, and the next tap shows the same dialog
        // instance again. Reset clears the store, greys the button, queues nothing and starts no
        // screen.
        Dialog found = tapDownloadButton();
        click(found, R.id.found_close);
        assertFalse(found.isShowing());
        assertEquals(1, BrowserActivity.store.getCount());
        assertSame(found, tapDownloadButton());
        assertTrue(found.isShowing());
        click(found, R.id.found_reset);
        assertFalse(found.isShowing());
        assertEquals(0, BrowserActivity.store.getCount());
        assertEquals(browser.getColor(R.color.gray_medium), buttonColour());
        assertTrue(savedQueue().isEmpty());
        assertNull(shadowOf(browser).getNextStartedActivity());
    }

    @Test
    public void bottomNavigationAndMenuOpenTheOtherScreens() {
        // Bottom-navigation index 1 starts nothing, while 0, 2 and 3 open the channel, download
        // and folder screens.
        nav(browser, 1);
        assertNull(shadowOf(browser).getNextStartedActivity());
        nav(browser, 0);
        assertEquals(contentchannel_activity.class.getName(), nextStarted(browser));
        nav(browser, 2);
        assertEquals(Progress_Activity.class.getName(), nextStarted(browser));
        nav(browser, 3);
        assertEquals(Folder_Activity.class.getName(), nextStarted(browser));
        shadowOf(browser).clickMenuItem(R.id.action_library);
        assertEquals(Library_Activity.class.getName(), nextStarted(browser));

        shadowOf(browser).clickMenuItem(R.id.action_query);
        enterText("example.net");
        assertEquals("http://example.net/", shadowOf(page).getLastLoadedUrl());
        assertEquals("example.net", Downloads.text(browser, R.id.search));
    }

    @Test
    public void pendingScreenDecidesWhatOpensAfterTheInterstitialCloses() {
        f_2 ad = BrowserActivity.getInterstitialAd(browser);
        // While the interstitial is marked loaded, neither a navigation tap nor a download starts
        // its screen or fills the queue at once. Both happen only when a() is called on the ad
        // listener, and the dialog is closed by then.
        ad.setLoaded(true);
        nav(browser, 0);
        assertNull(shadowOf(browser).getNextStartedActivity());
        ad.getAdListener().a();
        assertEquals(contentchannel_activity.class.getName(), nextStarted(browser));

        ad.setLoaded(true);
        resource("http://videos.example/a.mp4");
        Dialog dialog = tapDownloadButton();
        click(dialog, R.id.found_download);
        assertNull(shadowOf(browser).getNextStartedActivity());
        assertTrue(savedQueue().isEmpty());
        ad.getAdListener().a();
        assertEquals(Progress_Activity.class.getName(), nextStarted(browser));
        assertEquals(List.of("a.mp4"), queuedNames());
        assertEquals(0, BrowserActivity.store.getCount());
        assertFalse(dialog.isShowing());

        // With the pending screen set to 2, a() starts no activity, so what opens depends on the
        // pending value rather than on the last action.
        BrowserActivity.setPendingScreen(browser, 2);
        ad.getAdListener().a();
        assertNull(shadowOf(browser).getNextStartedActivity());
    }

    @Test
    public void onlyAWholeStarOffersTheStoreListing() {
        shadowOf(browser).clickMenuItem(R.id.action_rate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        MaterialRatingBar stars = dialog.findViewById(R.id.rating_bar);
        View rate = dialog.findViewById(R.id.rate_button);
        // At 2.5 stars the rate button is hidden, and at 4 it shows. A press opens the Play Store
        // listing through a VIEW intent.
        stars.setRating(2.5f);
        assertEquals(View.GONE, rate.getVisibility());
        stars.setRating(4);
        assertEquals(View.VISIBLE, rate.getVisibility());
        rate.performClick();
        assertTrue(nextStarted(browser).startsWith("android.intent.action.VIEW https://play.google.com/store/apps/details"));
        // With checkActivities(true), an intent that no activity resolves fails to start, and the
        // same press shows a toast instead.
        shadowOf(app()).checkActivities(true);
        rate.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        click(dialog, R.id.dialog_close);
        assertFalse(dialog.isShowing());
    }
}
