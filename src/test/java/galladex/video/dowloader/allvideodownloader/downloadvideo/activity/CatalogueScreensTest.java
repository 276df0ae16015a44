/*
 * Robolectric tests of the catalogue screens: the channel screen with a tab and page per category,
 * the all-videos list, the two player screens, the bottom bars and the interstitial tap counters.
 * Tests serve a catalogue JSON through TestBackend from the temporary folder and build a screen.
 * settle then waits for the serial AsyncTask executor and runs the main looper so the loaded lists
 * are bound. emptyCaches first clears the static video and category lists, which would otherwise
 * carry data between tests, and stopBackend stops the server and clears the proxy properties.
 * Rewriting catalogue.json in the folder changes what the next refresh fetches.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.gms.ads.AdView;
import com.jarvanmo.exoplayerview.ui.ExoVideoView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.ads.VideoPlayerFragment;
import app.ads2.VideoListAdapter;
import app.ads2.ViralVideoAdapter;
import app.list.VideoListFragment;
import app.list.ViralCategoryFragment;
import app.model.Category;
import app.model.VideoItem;
import backend.TestBackend;
import app.util.Utils;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.ViralVideosFragment;
import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.ViralvidFragment;
import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.Viralvidplay_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CatalogueScreensTest {
    // Videos 1-5 are "Viral", 6 "Movies"; 7 lacks its title, so 8 is never read.
    static final String CATALOGUE = "{\"category\":[" + cat(1, "Viral") + "," + cat(2, "Movies") + "],\"video\":["
            + video(1, "Viral") + "," + video(2, "Viral") + "," + video(3, "Viral") + "," + video(4, "Viral") + ","
            + video(5, "Viral") + "," + video(6, "Movies") + ",{\"video_id\":\"7\",\"video\":\"http://videos.example/v7.mp4\"},"
            + video(8, "Viral") + "]}";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    HttpServer server;

    static String cat(int id, String name) {
        return "{\"category_id\":\"" + id + "\",\"name\":\"" + name + "\",\"thumbnail\":\"http://videos.example/c.png\",\"created_at\":\"2024\"}";
    }

    static String video(int id, String category) {
        // The date is 2024-01-0 followed by the id, so an id above 9 would give an
        // eleven-character date. The id also picks the URLs v<id>.mp4 and t<id>.png.
        return String.format("{\"video_id\":\"%d\",\"video\":\"http://videos.example/v%d.mp4\",\"thumbnail\":\"http://videos.example/t%d.png\","
                + "\"title\":\"Title %d\",\"description\":\"About %d\",\"created_at\":\"2024-01-0%d\",\"category_id\":\"1\",\"category_name\":\"%s\"}",
                id, id, id, id, id, id, category);
    }

    @Before
    public void emptyCaches() {
        VideoItem.items.clear();
        VideoItem.videos.clear();
        Category.items.clear();
        Category.categories.clear();
        ViralCategoryFragment.allVideos.clear();
        ViralCategoryFragment.allCategories.clear();
        VideoListFragment.fetchedVideos.clear();
        VideoListFragment.categories.clear();
    }

    @After
    public void stopBackend() {
        // server stays null in tests that never call serve.
        if (server != null) server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    void serve(String catalogue) throws Exception {
        server = TestBackend.start(tmp.getRoot().toPath(), catalogue);
    }

    /** Waits for the loaders (serial AsyncTasks) and runs what they post. */
    static void settle() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs its tasks one at a time in order, so the countdown runs only after
        // every loader queued before it; ten seconds bounds the wait.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void tapRow(RecyclerView list, int index) {
        // The index counts ad and spacer rows too, since they are children of the list.
        list.getChildAt(index).findViewById(R.id.cardlay).performClick();
    }

    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void navigate(Activity activity, int index) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getChildAt(index).performClick();
    }

    /** Leaves and returns to a player screen as an API 23 device does: the player pauses, then plays again. */
    static void leaveAndReturnOnApi23(ActivityController<?> player, Supplier<ExoVideoView> view) {
        // SDK_INT is set to 23 so the screen takes its API-23 pause and resume path. The finally
        // block puts 35 back even if an assertion fails, because the field is static and later
        // tests read it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            player.pause();
            assertEquals(ExoVideoView.State.PAUSED, view.get().getState());
            player.resume();
            assertEquals(ExoVideoView.State.PLAYING, view.get().getState());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    static ViralCategoryFragment categories(Activity activity) {
        return (ViralCategoryFragment) activity.getFragmentManager().findFragmentById(R.id.contentContainer);
    }

    static RecyclerView page(Activity activity, int index) {
        // Page fragments are indexed like the tabs: 0 is Viral, 1 is Movies.
        return ((ViralVideosFragment) categories(activity).pageFragments.get(index)).mViralvidview;
    }

    @Test
    public void channelShowsOneTabAndPagePerCategoryWithAnAdRowAfterEveryFourthVideo() throws Exception {
        serve(CATALOGUE);
        Files.copy(Paths.get("stubs/server/media/thumb1.png"), tmp.getRoot().toPath().resolve("media/t1.png"));
        Activity channel = Robolectric.buildActivity(contentchannel_activity.class).setup().get();
        settle();

        assertEquals(View.GONE, channel.findViewById(R.id.no_video).getVisibility());
        CommonTabLayout tabs = channel.findViewById(R.id.tabslayout);
        assertEquals(2, tabs.getChildCount());
        RecyclerView viral = page(channel, 0);
        // Viral has five readable videos, and an ad row follows the fourth, giving six rows:
        // titles 1 to 4, the ad, then title 5.
        assertEquals(6, viral.getChildCount());
        String[] titles = {"Title 1", "Title 2", "Title 3", "Title 4", null, "Title 5"};
        for (int i = 0; i < titles.length; i++) {
            View row = viral.getChildAt(i);
            assertEquals(titles[i] == null, row.findViewById(R.id.adplace) != null);
            if (titles[i] != null) assertEquals(titles[i], text(row, R.id.vidtitles));
        }
        assertEquals("About 1", text(viral.getChildAt(0), R.id.textdesc));
        assertEquals("2024-01-01", text(viral.getChildAt(0), R.id.datetime));
        ImageView thumbnail = viral.getChildAt(0).findViewById(R.id.imgthumb);
        // The loop alternates 100 ms of looper time with a short real sleep, for at most 100
        // rounds, until the thumbnail reaches t1.png's width of 720. Its height must then be 410.
        for (int i = 0; i < 100 && thumbnail.getDrawable().getIntrinsicWidth() != 720; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(410, thumbnail.getDrawable().getIntrinsicHeight());

        // Tab 1 is Movies, which holds only video 6.
        tabs.getChildAt(1).performClick();
        idle();
        RecyclerView movies = page(channel, 1);
        assertEquals(1, movies.getChildCount());
        assertEquals("Title 6", text(movies.getChildAt(0), R.id.vidtitles));

        // A video added on the server shows after the page is pulled down.
        Files.writeString(tmp.getRoot().toPath().resolve("catalogue.json"), CATALOGUE.replace(video(6, "Movies"), video(6, "Movies") + "," + video(9, "Movies")));
        View pull = ((ViralVideosFragment) categories(channel).pageFragments.get(1)).pullRefreshLayout;
        long t = SystemClock.uptimeMillis();
        // Down at y=10, moves to 60 and 400, then up at 400: a 390-pixel pull that starts the
        // refresh.
        for (float y : new float[]{10, 60, 400}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, y == 10 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 400, 0));
        idle();
        settle();
        // The tab layout is looked up again after the refresh; the Movies page then shows video 9
        // after video 6.
        tabs = channel.findViewById(R.id.tabslayout);
        tabs.getChildAt(1).performClick();
        idle();
        movies = page(channel, 1);
        assertEquals(2, movies.getChildCount());
        assertEquals("Title 9", text(movies.getChildAt(1), R.id.vidtitles));
    }

    @Test
    public void categoryRowPlaysInPlayerWhosePlaylistSwitchesVideoAndKeepsTheBannerAtIndexTwo() throws Exception {
        serve(CATALOGUE);
        Files.copy(Paths.get("stubs/server/media/thumb1.png"), tmp.getRoot().toPath().resolve("media/t1.png"));
        Activity channel = Robolectric.buildActivity(contentchannel_activity.class).setup().get();
        settle();
        tapRow(page(channel, 0), 0);
        // Tapping the first Viral row opens the player with that video's URL and the five Viral
        // videos as listsec.
        Intent play = next(channel, Viralvidplay_Activity.class);
        assertEquals("http://videos.example/v1.mp4", play.getStringExtra("url"));
        assertEquals(5, ((List<?>) play.getSerializableExtra("listsec")).size());

        ActivityController<Viralvidplay_Activity> controller = Robolectric.buildActivity(Viralvidplay_Activity.class, play).setup();
        Activity player = controller.get();
        idle();
        ViralvidFragment fragment = (ViralvidFragment) player.getFragmentManager().findFragmentById(android.R.id.content);
        leaveAndReturnOnApi23(controller, () -> fragment.videoView);
        assertEquals("Title 1", fragment.mVidname.getText().toString());
        assertEquals("About 1", fragment.txtDesc.getText().toString());
        assertEquals("10.2K views", fragment.mViewstxt.getText().toString());
        assertEquals(ExoVideoView.State.PLAYING, fragment.videoView.getState());
        RecyclerView playlist = fragment.mViralvidview;
        // Six playlist rows: five videos, with an AdView inside row 2.
        assertEquals(6, playlist.getChildCount());
        assertTrue(((ViewGroup) playlist.getChildAt(2)).getChildAt(0) instanceof AdView);
        assertEquals(5, ((List<?>) play.getSerializableExtra("lstdata")).size());

        // A tap on a row reaches the list's item-touch listener.
        View row = playlist.getChildAt(3);
        // The point is 4 pixels inside the top-left of row 3, corrected for scrolling. Row 3
        // follows the ad at index 2, so it holds video 3, and a 40 ms down-up pair is a tap.
        float x = row.getLeft() + 4, y = row.getTop() + 4 - playlist.getScrollY();
        long t = SystemClock.uptimeMillis();
        playlist.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        playlist.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertEquals("Title 3", fragment.mVidname.getText().toString());
        assertEquals("3.8M views", fragment.mViewstxt.getText().toString());
        // After the switch, the playlist still has six rows with the banner at index 2.
        assertEquals(6, fragment.mViralvidview.getChildCount());
        assertTrue(((ViewGroup) fragment.mViralvidview.getChildAt(2)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void allVideosListsEveryVideoWithSpacerRowsAndPlaysOneInThePlayerWhoseBackReturns() throws Exception {
        serve(CATALOGUE);
        Activity all = Robolectric.buildActivity(contentallvideos_activity.class).setup().get();
        settle();

        // A later re-attach rebuilds the view; the adapter keeps every video beside the display rows.
        ((VideoListFragment) all.getFragmentManager().findFragmentById(R.id.contentContainer)).setUserVisibleHint(true);
        idle();
        assertEquals(View.GONE, all.findViewById(R.id.no_video).getVisibility());
        RecyclerView list = all.findViewById(R.id.album_recyclerview);
        // Seven rows: the six titled videos with a spacer after the fourth. The adapter's
        // videoList holds only the six videos.
        assertEquals(7, list.getChildCount());
        assertEquals(6, ((ViralVideoAdapter) list.getAdapter()).videoList.size());
        assertNotNull(list.getChildAt(4).findViewById(R.id.adplace));
        assertEquals("Title 5", text(list.getChildAt(5), R.id.vidtitles));
        assertEquals("Title 6", text(list.getChildAt(6), R.id.vidtitles));

        // Row 5 is video 5. The list screen finishes itself, the player gets allvideos=true, and
        // the player's back press starts the list screen again.
        tapRow(list, 5);
        Intent play = next(all, AllViralvidplay_Activity.class);
        assertTrue(all.isFinishing());
        assertTrue(play.getBooleanExtra("allvideos", false));
        ActivityController<AllViralvidplay_Activity> controller = Robolectric.buildActivity(AllViralvidplay_Activity.class, play).setup();
        Activity player = controller.get();
        idle();
        VideoPlayerFragment fragment = (VideoPlayerFragment) player.getFragmentManager().findFragmentById(android.R.id.content);
        leaveAndReturnOnApi23(controller, () -> fragment.player);
        assertEquals("Title 5", fragment.nameText.getText().toString());
        assertEquals("About 5", fragment.descText.getText().toString());
        assertEquals("2.6M views", fragment.viewsText.getText().toString());
        assertEquals(ExoVideoView.State.PLAYING, fragment.player.getState());

        player.onBackPressed();
        next(player, contentallvideos_activity.class);
    }

    @Test
    public void bottomBarsMoveBetweenTheCatalogueScreensAndHome() {
        // No active network and no server, so only navigation is exercised.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        Activity channel = Robolectric.buildActivity(contentchannel_activity.class).setup().get();
        // The channel screen checks item 0 and the all-videos screen item 2. Moving between these
        // two finishes the screen left, and item 1 opens MainActivity.
        assertTrue(((BottomNavigationView) channel.findViewById(R.id.bottom_navigation)).getMenu().getItem(0).isChecked());
        navigate(channel, 2);
        next(channel, contentallvideos_activity.class);
        assertTrue(channel.isFinishing());
        navigate(channel, 1);
        next(channel, MainActivity.class);

        Activity all = Robolectric.buildActivity(contentallvideos_activity.class).setup().get();
        assertTrue(((BottomNavigationView) all.findViewById(R.id.bottom_navigation)).getMenu().getItem(2).isChecked());
        navigate(all, 0);
        next(all, contentchannel_activity.class);
        assertTrue(all.isFinishing());
        navigate(all, 1);
        next(all, MainActivity.class);
    }

    @Test
    public void allVideosTapsGoThroughALoadedInterstitialEveryThirdTime() throws Exception {
        serve(CATALOGUE);
        Activity all = Robolectric.buildActivity(contentallvideos_activity.class).setup().get();
        settle();
        RecyclerView list = all.findViewById(R.id.album_recyclerview);
        ViralVideoAdapter adapter = (ViralVideoAdapter) list.getAdapter();
        // Two taps with no loaded ad open the player directly and raise the stored adone2 counter
        // to 2.
        tapRow(list, 0);
        tapRow(list, 0);
        assertEquals(2, Utils.getInt(all, "adone2"));
        next(all, AllViralvidplay_Activity.class);
        next(all, AllViralvidplay_Activity.class);

        adapter.interstitialAd.setLoaded(true);
        // With the ad loaded, the third tap opens nothing and resets the counter to 0; the tapped
        // Title 2 opens only when a() is called on the ad listener. The next tap starts counting
        // again at 1.
        tapRow(list, 1);
        assertNull(shadowOf(all).getNextStartedActivity());
        assertEquals(0, Utils.getInt(all, "adone2"));
        adapter.interstitialAd.getAdListener().a();
        assertEquals("Title 2", next(all, AllViralvidplay_Activity.class).getStringExtra("title"));

        tapRow(list, 0);
        assertEquals(1, Utils.getInt(all, "adone2"));
    }

    @Test
    public void categoryTapsGoThroughALoadedInterstitialEveryFourthTimeAndOpenTheTappedVideo() throws Exception {
        serve(CATALOGUE);
        Files.copy(Paths.get("stubs/server/media/thumb1.png"), tmp.getRoot().toPath().resolve("media/t1.png"));
        Activity channel = Robolectric.buildActivity(contentchannel_activity.class).setup().get();
        settle();
        RecyclerView list = page(channel, 0);
        // Three plain taps take onead2 to 3. The fourth, with the ad loaded, resets the counter to
        // 0 and defers opening the tapped row's video until a().
        for (int i = 0; i < 3; i++) {
            tapRow(list, 0);
            next(channel, Viralvidplay_Activity.class);
        }
        assertEquals(3, Utils.getInt(channel, "onead2"));

        VideoListAdapter adapter = (VideoListAdapter) list.getAdapter();
        adapter.interstitialAd.setLoaded(true);
        tapRow(list, 1);
        assertNull(shadowOf(channel).getNextStartedActivity());
        assertEquals(0, Utils.getInt(channel, "onead2"));
        adapter.interstitialAd.getAdListener().a();
        assertEquals("Title 2", next(channel, Viralvidplay_Activity.class).getStringExtra("title"));
    }

    @Test
    public void directoryBottomBarShowsALoadedInterstitialOnTheFourthTapAndOpensTheTargetWhenItCloses() {
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        DirectoryActivity directory = Robolectric.buildActivity(DirectoryActivity.class).setup().get();
        // adfive counts bottom-bar taps: three to the folder screen make 3. The fourth, with the
        // ad loaded, resets it to 0 and defers the download screen until a(), and a later tap to
        // MainActivity counts 1.
        for (int i = 0; i < 3; i++) {
            navigate(directory, 3);
            next(directory, Folder_Activity.class);
        }
        assertEquals(3, Utils.getInt(directory, "adfive"));

        directory.interstitialAd.setLoaded(true);
        navigate(directory, 2);
        assertNull(shadowOf(directory).getNextStartedActivity());
        assertEquals(0, Utils.getInt(directory, "adfive"));
        directory.interstitialAd.getAdListener().a();
        next(directory, Progress_Activity.class);

        navigate(directory, 1);
        next(directory, MainActivity.class);
        assertEquals(1, Utils.getInt(directory, "adfive"));
    }

    @Test
    public void offlineOrEmptyCatalogueShowsNoVideoUntilRefreshFindsVideos() throws Exception {
        // The online network info is kept so it can be restored later. While offline, both screens
        // show no_video at once, and a refresh creates no progress dialog.
        NetworkInfo online = connectivity().getActiveNetworkInfo();
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        serve("{\"category\":[],\"video\":[]}");
        Activity all = Robolectric.buildActivity(contentallvideos_activity.class).setup().get();
        assertEquals(View.VISIBLE, all.findViewById(R.id.no_video).getVisibility());
        Activity channel = Robolectric.buildActivity(contentchannel_activity.class).setup().get();
        View noVideo = channel.findViewById(R.id.no_video);
        assertEquals(View.VISIBLE, noVideo.getVisibility());
        channel.findViewById(R.id.btnrefresh).performClick();
        idle();
        assertNull(categories(channel).progressDialog);
        assertEquals(View.VISIBLE, noVideo.getVisibility());

        // Back online with an empty catalogue, the refresh dismisses its progress dialog and still
        // shows no_video with no tabs.
        shadowOf(connectivity()).setActiveNetworkInfo(online);
        channel.findViewById(R.id.btnrefresh).performClick();
        idle();
        settle();
        assertFalse(categories(channel).progressDialog.isShowing());
        // no_video is looked up again after the refresh before its button is used.
        noVideo = channel.findViewById(R.id.no_video);
        assertEquals(View.VISIBLE, noVideo.getVisibility());
        assertEquals(0, ((ViewGroup) channel.findViewById(R.id.tabslayout)).getChildCount());

        // Once the full catalogue is written, the refresh button inside no_video brings back both
        // category tabs and hides no_video.
        Files.writeString(tmp.getRoot().toPath().resolve("catalogue.json"), CATALOGUE);
        noVideo.findViewById(R.id.btnrefresh).performClick();
        idle();
        settle();
        assertEquals(View.GONE, channel.findViewById(R.id.no_video).getVisibility());
        assertEquals(2, ((ViewGroup) channel.findViewById(R.id.tabslayout)).getChildCount());
    }
}
