/*
 * Robolectric tests of the browser screens: the address bar, the tabs and their drawer, saving and
 * restoring tabs, launch and new intents, incognito mode and connectivity broadcasts. Each test
 * starts an activity through start, which sets it up and then settles background and main-thread
 * work. Helpers reach the current tab's WebView through BrowserActivity's tab manager. The page's
 * own part is played by finish, which pushes the URL into the shadow history and calls the
 * client's onPageFinished. setUp stores is_firsttime as true; the one test that clears preferences
 * instead sees the walkthrough launched.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ads.BrowserTabCloseAllTask;
import app.ads.TabManager;
import app.browser.TabsController;
import app.fetch.SitePage;
import app.view.BrowserTab;
import d.c.a.r;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.app.BrowserApp;
import galladex.video.dowloader.allvideodownloader.downloadvideo.view.SearchView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shadows config installs NetworkWebView for every WebView in these tests, so a test can read
 * back the flag the browser last set on each tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BrowserActivityTest.NetworkWebView.class)
public class BrowserActivityTest {
    private Application app;
    /**
     * The file that receives the tabs when the activity is destroyed. It is deleted once they are
     * restored, as tabsComeBackOnceInOrder checks.
     */
    private File saved;

    /** Keeps what setNetworkAvailable was last told. */
    @Implements(WebView.class)
    public static class NetworkWebView extends ShadowWebView {
        /**
         * Boxed so that null means setNetworkAvailable was never called, which is distinct from
         * false.
         */
        Boolean available;

        @Implementation
        protected void setNetworkAvailable(boolean available) {
            this.available = available;
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        saved = new File(app.getFilesDir(), "SAVED_TABS.parcel");
        // commit writes synchronously, so the flag is stored before the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_firsttime", true).commit();
    }

    /** Lets the io scheduler's work and what it posts to the main thread run. */
    private static void settle() throws InterruptedException {
        // Two rounds: work posted to the main thread in the first round may queue more work
        // through r.a(), and the second round waits for that. The assertion fails the test if a
        // countdown has not run within five seconds.
        for (int i = 0; i < 2; i++) {
            CountDownLatch io = new CountDownLatch(1);
            r.a().execute(io::countDown);
            assertTrue(io.await(5, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * A null intent makes Robolectric build the activity with its default launch intent.
     */
    private static <T extends BrowserActivity> ActivityController<T> start(Class<T> type, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller;
    }

    private static TabManager tabs(BrowserActivity activity) {
        return BrowserActivity.getTabsManager(activity);
    }

    private static WebView web(BrowserActivity activity) {
        return tabs(activity).getCurrentTab().getWebView();
    }

    private static void go(BrowserActivity activity, String text) {
        SearchView bar = activity.findViewById(R.id.search);
        bar.setText(text);
        // Fires the Go editor action on the bar, the path a keyboard's Go key takes.
        bar.onEditorAction(EditorInfo.IME_ACTION_GO);
    }

    /** Plays the page's part: it loaded and finished. */
    private static void finish(WebView view) {
        // The history entry is added before onPageFinished, so code run from that callback finds
        // the URL in the WebView's back/forward list.
        shadowOf(view).pushEntryToHistory(view.getUrl());
        shadowOf(view).getWebViewClient().onPageFinished(view, view.getUrl());
    }

    private static void idleFor(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void startShowsTheBrowserAndTheWalkthroughOnce() throws Exception {
        // Clearing removes the is_firsttime flag that setUp wrote, so this start counts as a first
        // run.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        MainActivity browser = start(MainActivity.class, null).get();
        FrameLayout content = browser.findViewById(R.id.content_frame);
        // The current tab's WebView must be the first child of the content frame.
        assertSame(web(browser), content.getChildAt(0));
        assertTrue(CookieManager.getInstance().acceptCookie());
        Intent intro = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intro_Activity.class.getName(), intro.getComponent().getClassName());

        Intro_Activity walkthrough = Robolectric.buildActivity(Intro_Activity.class, intro).setup().get();
        walkthrough.onFinishButtonPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(walkthrough).getNextStartedActivity().getComponent().getClassName());
        // A second start after the walkthrough has finished launches nothing, so the walkthrough
        // shows only once.
        assertNull(shadowOf(start(MainActivity.class, null).get()).getNextStartedActivity());
    }

    @Test
    public void addressBarOpensPagesThatGoToHistory() throws Exception {
        MainActivity browser = start(MainActivity.class, null).get();
        // Text that is only blanks loads nothing.
        go(browser, "  ");
        assertNull(shadowOf(web(browser)).getLastLoadedUrl());
        // One Enter press (its key down and up) loads once and records one visit.
        WebView page = web(browser);
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();
        SearchView bar = browser.findViewById(R.id.search);
        bar.setText("example.com");
        bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("http://example.com/", shadowOf(page).getLastLoadedUrl());
        // Visits are read only after settle, so any writes queued through r.a() have run.
        settle();
        assertEquals(1, BrowserApp.instance.historyRepository.visits().size());
        // Each visit is an array whose element 1 holds the URL.
        assertEquals("http://example.com/", BrowserApp.instance.historyRepository.visits().get(0)[1]);

        bar.setText("typed");
        // A tap on the bar after typing makes it show the current page's URL again, dropping the
        // typed text.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("http://example.com/", bar.getText().toString());
    }

    @Test
    public void tabsOpenShowRefreshAndClose() throws Exception {
        MainActivity browser = start(MainActivity.class, null).get();
        TabManager tabs = tabs(browser);
        BrowserTab first = tabs.getCurrentTab();
        // The tabs button opens the left drawer. The new-tab button adds a tab that loads the
        // start page and closes the drawer again.
        browser.findViewById(R.id.tabs_button).performClick();
        assertTrue(browser.mDrawerLayout.isDrawerOpen(browser.mDrawerLeft));
        browser.findViewById(R.id.new_tab).performClick();
        settle();
        assertEquals(2, tabs.tabList.size());
        assertEquals(SitePage.url(SitePage.START), shadowOf(web(browser)).getLastLoadedUrl());
        assertFalse(browser.mDrawerLayout.isDrawerOpen(browser.mDrawerLeft));

        RecyclerView list = browser.findViewById(R.id.tabs_list);
        // The drawer list has one row per tab, in tab order.
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).performClick();
        assertSame(first, tabs.getCurrentTab());
        assertSame(first.getWebView(), ((FrameLayout) browser.findViewById(R.id.content_frame)).getChildAt(0));
        shadowOf(browser).clickMenuItem(R.id.action_refresh);
        // idleFor(0) runs the tasks already due on the main looper before the reload count is
        // read.
        idleFor(0);
        assertEquals(1, shadowOf(first.getWebView()).getReloadInvocations());

        list.getChildAt(1).findViewById(R.id.tab_close).performClick();
        // Closing is delayed by TAB_DELAY, so the main clock must move that far before the tab
        // list changes.
        idleFor(BrowserActivity.TAB_DELAY);
        assertEquals(List.of(first), tabs.tabList);

        // The first tab loads a page and two more tabs are added. The row at index 1 is then made
        // current, and close_others keeps only that tab.
        go(browser, "example.org");
        browser.findViewById(R.id.new_tab).performClick();
        browser.findViewById(R.id.new_tab).performClick();
        settle();
        list.getChildAt(1).performClick();
        BrowserTab kept = tabs.getCurrentTab();
        browser.findViewById(R.id.close_others).performClick();
        idleFor(BrowserActivity.TAB_DELAY);
        assertEquals(List.of(kept), tabs.tabList);
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void deletingTabsKeepsTheCurrentTab() throws Exception {
        MainActivity browser = start(MainActivity.class, null).get();
        TabManager tabs = tabs(browser);
        // Five tabs in all: the one from startup plus four. With index 2 shown, deleting index 0
        // shifts the current tab to index 1. Deleting index 3, now the last, leaves the current
        // tab unchanged.
        for (int i = 0; i < 4; i++) {
            tabs.newTab(browser, null, false);
        }
        browser.showTab(2);
        BrowserTab current = tabs.getCurrentTab();
        TabsController controller = BrowserActivity.getTabsController(browser);
        controller.deleteTab(0);
        assertEquals(1, tabs.indexOfCurrentTab());
        controller.deleteTab(3);
        assertSame(current, tabs.getCurrentTab());
        // Once the main looper has run the close-all task, only the current tab remains.
        new BrowserTabCloseAllTask(browser, 0).start();
        idleFor(0);
        assertEquals(List.of(current), tabs.tabList);
        BrowserTab next = tabs.newTab(browser, null, false);
        browser.showTab(0);
        // Deleting the shown tab when it is first makes the following tab current.
        controller.deleteTab(0);
        assertSame(next, tabs.getCurrentTab());
    }

    @Test
    public void tabsComeBackOnceInOrder() throws Exception {
        ActivityController<MainActivity> controller = start(MainActivity.class, null);
        MainActivity browser = controller.get();
        List<String> urls = new ArrayList<>();
        // Each of three tabs loads a page and is followed by a new empty tab. The history menu
        // item then adds the history page, and destroy writes all tabs to the saved file.
        for (int i = 0; i < 3; i++) {
            go(browser, "http://site" + i + ".example/");
            finish(web(browser));
            urls.add(web(browser).getUrl());
            tabs(browser).newTab(browser, null, false);
        }
        shadowOf(browser).clickMenuItem(R.id.action_history);
        settle();
        urls.add(SitePage.url(SitePage.HISTORY));
        controller.pause().stop().destroy();
        assertTrue(saved.exists());

        MainActivity restored = start(MainActivity.class, null).get();
        settle();
        assertFalse(saved.exists());
        List<String> back = new ArrayList<>();
        for (BrowserTab tab : tabs(restored).tabList) {
            back.add(tab.getUrl());
        }
        // The empty tab left by the last newTab comes back with a null URL at index 3, and the
        // history page follows it, so five tabs are restored in order.
        urls.add(3, null);
        assertEquals(urls, back);
        // Restoring deleted the file, so a third start opens a single tab.
        assertEquals(1, tabs(start(MainActivity.class, null).get()).tabList.size());
    }

    @Test
    public void startAddressWarnsForLocalFilesAndNewIntentsOpenOrReset() throws Exception {
        // A file: URL in the launch intent raises a warning dialog, and the page loads only after
        // its positive button is pressed.
        ActivityController<MainActivity> controller = start(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/page.html")));
        MainActivity browser = controller.get();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(warning.isShowing());
        assertEquals("file:///sdcard/page.html", web(browser).getUrl());

        // A new VIEW intent opens its URL in a second tab. ACTION_RESET then drops back to one tab
        // with nothing loaded.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.org/")));
        assertEquals(2, tabs(browser).tabList.size());
        assertEquals("http://example.org/", web(browser).getUrl());
        controller.newIntent(new Intent(BrowserActivity.ACTION_RESET));
        assertEquals(1, tabs(browser).tabList.size());
        assertNull(web(browser).getUrl());
    }

    @Test
    public void incognitoKeepsNoHistoryAndNoTabs() throws Exception {
        MainActivity browser = start(MainActivity.class, null).get();
        assertTrue(CookieManager.getInstance().acceptCookie());
        // Incognito runs as a separate activity. While it runs, cookies are refused, visits record
        // no history, and new tabs open the incognito page.
        shadowOf(browser).clickMenuItem(R.id.action_incognito);
        Intent intent = shadowOf(browser).getNextStartedActivity();
        assertEquals(IncognitoActivity.class.getName(), intent.getComponent().getClassName());

        // A marker in the saved-tabs file lets the last assertion show that incognito neither
        // overwrites nor deletes it.
        Files.writeString(saved.toPath(), "saved");
        ActivityController<IncognitoActivity> controller = start(IncognitoActivity.class, intent);
        IncognitoActivity incognito = controller.get();
        assertFalse(CookieManager.getInstance().acceptCookie());
        go(incognito, "http://example.com/");
        finish(web(incognito));
        incognito.findViewById(R.id.new_tab).performClick();
        settle();
        assertEquals(SitePage.url(SitePage.INCOGNITO), shadowOf(web(incognito)).getLastLoadedUrl());
        controller.pause();
        assertTrue(BrowserApp.instance.historyRepository.visits().isEmpty());
        assertEquals("saved", Files.readString(saved.toPath()));
    }

    @Test
    public void connectivityChangesReachEveryTabWhileRunning() throws Exception {
        ActivityController<MainActivity> controller = start(MainActivity.class, null);
        MainActivity browser = controller.get();
        tabs(browser).newTab(browser, null, false);
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // A null active network plus the connectivity broadcast reports being offline. Every tab,
        // including the one added here, must have been told false.
        shadowOf(manager).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleFor(0);
        for (BrowserTab tab : tabs(browser).tabList) {
            assertEquals(false, ((NetworkWebView) Shadow.extract(tab.getWebView())).available);
        }
        controller.pause();
        // Pausing unregisters the receiver, so broadcasts reach the tabs only while the activity
        // runs.
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }
}
