/*
 * Exercises the browser's bookmarks drawer and the bookmark import on the settings screen under
 * Robolectric. Each test starts MainActivity with is_firsttime set to true, then either seeds the
 * bookmark repository or imports a file through the settings file picker. It then opens the drawer
 * and compares the row titles read from its RecyclerView. Work queued through r.a() and callbacks
 * posted to the main looper are flushed by settle before each check. tearDown stops the test
 * backend and clears the http proxy system properties.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.database.Bookmark;
import backend.TestBackend;
import d.c.a.g_2;
import d.c.a.r;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.MainActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.ThemableSettingsActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.app.BrowserApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookmarksFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("is_firsttime", true).commit();
        server = TestBackend.start(folder.getRoot().toPath(), "{}");
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Three rounds: each queues a marker task through r.a() and waits up to 5 s for it, then gives
     * the main looper 20 ms. Repeating covers callbacks that queue further work, which a single
     * round would miss.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            CountDownLatch io = new CountDownLatch(1);
            r.a().execute(io::countDown);
            assertTrue(io.await(5, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static MainActivity start() throws InterruptedException {
        MainActivity browser = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return browser;
    }

    /**
     * Seeds bookmarks into the app's repository, then settles so that the drawer opened afterwards
     * sees them.
     */
    private static void seed(Bookmark... bookmarks) throws InterruptedException {
        g_2 add = BrowserApp.instance.bookmarkRepository.addBookmarkList(List.of(bookmarks));
        add.b_4 = r.a();
        add.b(new d.c.a.v() {
        });
        settle();
    }

    /**
     * The drawer is opened through the activity's menu item, and the fragment comes from
     * BrowserActivity rather than from the return value of the click.
     */
    private static BookmarksFragment openDrawer(MainActivity browser) throws InterruptedException {
        shadowOf(browser).clickMenuItem(R.id.action_bookmarks);
        settle();
        return BrowserActivity.getBookmarksView(browser);
    }

    /**
     * Reads the titles of the children the RecyclerView has attached at the moment, in order.
     */
    private static List<String> rows(BookmarksFragment drawer) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = drawer.mBookmarksListView;
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.bookmark_title)).getText().toString());
        }
        return titles;
    }

    /** Taps the named entry of the file picker that is showing. */
    private static void pick(String name) {
        // The picker is the latest AlertDialog, and its view is a ListView whose entries are
        // matched by their toString text.
        ListView files = (ListView) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView();
        for (int i = 0; i < files.getCount(); i++) {
            if (name.equals(files.getItemAtPosition(i).toString())) {
                files.performItemClick(null, i, 0);
                return;
            }
        }
        // Fails the test with the name that no entry of the picker matched.
        throw new AssertionError(name);
    }

    private static void importFile(ThemableSettingsActivity settings, String... path) throws InterruptedException {
        ListView preferences = settings.getFragmentManager().findFragmentById(android.R.id.content).getView().findViewById(android.R.id.list);
        // These tests expect the second preference row (position 1) to open the import picker.
        preferences.performItemClick(null, 1, 0);
        // Each name picks one level in turn, a folder and then the file inside it.
        for (String name : path) {
            pick(name);
        }
        settle();
    }

    private static int star(BookmarksFragment drawer) {
        // The resource id the star drawable was created from, compared against the two star icons.
        return shadowOf(drawer.mBookmarkImage.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void importFromSettingsShowsTheBookmarksInTheDrawer() throws Exception {
        File saved = new File(Environment.getExternalStorageDirectory(), "saved");
        saved.mkdirs();
        // Netscape-format file: a News folder holding one link whose title has an &amp; entity, a
        // titled link A, and a link with an empty title.
        Files.writeString(new File(saved, "bookmarks.html").toPath(), "<!DOCTYPE NETSCAPE-Bookmark-file-1>\n<TITLE>Bookmarks</TITLE>\n<DL><p>\n"
                + "<DT><H3>News</H3>\n<DL><p>\n<DT><A HREF=\"http://news.example/\">Daily &amp; news</A>\n</DL><p>\n"
                + "<DT><A HREF=\"http://a.example/\" ADD_DATE=\"1\">A</A>\n<DT><A HREF=\"http://b.example/\"></A>\n</DL><p>\n");
        MainActivity browser = start();
        shadowOf(browser).clickMenuItem(R.id.action_settings);
        // The settings screen is built from the intent the menu click recorded, since Robolectric
        // does not launch it.
        Intent intent = shadowOf(browser).getNextStartedActivity();
        importFile(Robolectric.buildActivity(ThemableSettingsActivity.class, intent).setup().get(), "saved", "bookmarks.html");
        // Three links were imported; the folder does not count.
        assertEquals("3 bookmarks imported", ShadowToast.getTextOfLatestToast());
        // Expected rows: the folder first, the entity decoded to "&", and the URL standing in for
        // the empty title.
        assertEquals(List.of("News", "Daily & news", "A", "http://b.example/"), rows(openDrawer(browser)));
    }

    @Test
    public void importOfAFileThatIsNoBookmarksFileShowsTheError() throws Exception {
        // This file has a link but not the doctype line the first test's file starts with, and it
        // must be rejected with import_bookmark_error.
        Files.writeString(new File(Environment.getExternalStorageDirectory(), "notes.txt").toPath(), "<A HREF=\"http://a.example/\">A</A>");
        importFile(Robolectric.buildActivity(ThemableSettingsActivity.class).setup().get(), "notes.txt");
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.import_bookmark_error), shadowOf(error).getMessage().toString());
    }

    @Test
    public void drawerOpensFoldersAndBookmarksInTheCurrentTab() throws Exception {
        // A sits at the root, and B and C are in the Work folder.
        seed(new Bookmark("http://a.example/", "A", "", false), new Bookmark("http://b.example/", "B", "Work", false),
                new Bookmark("http://c.example/", "C", "Work", false));
        MainActivity browser = start();
        BookmarksFragment drawer = openDrawer(browser);
        assertTrue(browser.mDrawerLayout.isDrawerOpen(browser.mDrawerRight));
        assertEquals(List.of("Work", "A", "B", "C"), rows(drawer));
        drawer.mBookmarksListView.getChildAt(0).performClick();
        settle();
        // Tapping the folder row narrows the list to its two bookmarks; the header goes back to
        // the root.
        assertEquals(List.of("B", "C"), rows(drawer));
        drawer.getView().findViewById(R.id.bookmarks_header).performClick();
        settle();
        assertEquals(List.of("Work", "A", "B", "C"), rows(drawer));
        // Row 1 is A; tapping it must load the URL into the current tab and close the drawer.
        drawer.mBookmarksListView.getChildAt(1).performClick();
        settle();
        assertEquals("http://a.example/", shadowOf(BrowserActivity.getTabsManager(browser).getCurrentTab().getWebView()).getLastLoadedUrl());
        assertFalse(browser.mDrawerLayout.isDrawerOpen(browser.mDrawerRight));
    }

    @Test
    public void starBookmarksTheCurrentPageAndShowsWhetherItIsBookmarked() throws Exception {
        MainActivity browser = start();
        // The page loads before the drawer opens, so the star must start as the outline for an
        // unbookmarked page.
        BrowserActivity.getTabsManager(browser).getCurrentTab().loadUrl("http://a.example/");
        BookmarksFragment drawer = openDrawer(browser);
        assertEquals(R.drawable.ic_action_star, star(drawer));
        drawer.mBookmarkImage.performClick();
        settle();
        assertEquals(R.drawable.ic_bookmark, star(drawer));
        assertEquals(List.of("http://a.example/"), rows(drawer));
        // A second tap must not add a duplicate row.
        drawer.mBookmarkImage.performClick();
        settle();
        assertEquals(1, rows(drawer).size());

        browser.mDrawerLayout.closeDrawer(browser.mDrawerRight);
        BrowserActivity.getTabsManager(browser).getCurrentTab().loadUrl("http://b.example/");
        // The same drawer fragment is reused, so the returned value is ignored and the star must
        // be back to the outline for b.
        openDrawer(browser);
        assertEquals(R.drawable.ic_action_star, star(drawer));
    }

    @Test
    public void backToTheRootScrollsToWhereTheFolderWasOpened() throws Exception {
        List<Bookmark> many = new ArrayList<>();
        many.add(new Bookmark("http://in.example/", "In", "Folder", false));
        for (int i = 0; i < 30; i++) {
            many.add(new Bookmark("http://site" + i + ".example/", "Site " + i, "", false));
        }
        seed(many.toArray(new Bookmark[0]));
        BookmarksFragment drawer = openDrawer(start());
        RecyclerView list = drawer.mBookmarksListView;
        // Scrolls the root list so that row 12 is at the top before opening the folder in row 0.
        list.scrollTo(0, list.getChildAt(12).getTop());
        list.getChildAt(0).performClick();
        settle();
        assertEquals(List.of("In"), rows(drawer));
        // The folder's single row starts at the top.
        assertEquals(0, list.getScrollY());
        drawer.getView().findViewById(R.id.bookmarks_header).performClick();
        settle();
        assertEquals(32, list.getChildCount());
        // Back at the root, the scroll offset must return to row 12, and a second header tap must
        // keep it there.
        assertEquals(list.getChildAt(12).getTop(), list.getScrollY());
        drawer.getView().findViewById(R.id.bookmarks_header).performClick();
        settle();
        assertEquals(list.getChildAt(12).getTop(), list.getScrollY());
    }
}
