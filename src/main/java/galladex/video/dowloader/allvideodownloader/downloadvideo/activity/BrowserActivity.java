package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import d.c.a.a_2;
import d.c.a.g_2;
import d.c.a.o;
import d.c.a.r;
import d.c.a.v;

import app.ads.BookmarkAddCallback;
import app.ads.BrowserDrawerCloseRunnable;
import app.ads.BrowserDrawerListener;
import app.ads.BrowserLeftDrawerOpener;
import app.ads.BrowserNetworkReceiver;
import app.ads.BrowserRecyclerHelper;
import app.ads.BrowserRefreshTask;
import app.ads.BrowserRightDrawerOpener;
import app.ads.BrowserTabCloseAllTask;
import app.ads.BrowserTabLoader;
import app.ads.TabManager;
import app.browser.TabsController;
import app.database.Bookmark;
import app.database.bookmark.BookmarkRepository;
import app.fetch.FirstSiteFetcher;
import app.fetch.FourthSiteFetcher;
import app.fetch.SecondSiteFetcher;
import app.fetch.ThirdSiteFetcher;
import app.utils.HistoryRepository;
import app.view.BrowserTab;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.app.BrowserApp;
import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.BookmarksFragment;
import galladex.video.dowloader.allvideodownloader.downloadvideo.view.SearchView;

/**
 * The browser: the current tab under the address bar, the tab list in the left (primary) drawer,
 * the bookmarks container in the right (secondary) drawer and the bottom navigation.
 */
public abstract class BrowserActivity extends ThemableBrowserActivity {
    /** The action of an intent that resets the browser to one blank tab. */
    public static final String ACTION_RESET = "galladex.video.dowloader.allvideodownloader.downloadvideo.RESET";
    /** Delay of the tab drawer's actions, so a row's press shows first. */
    public static final int TAB_DELAY = 200;

    public BookmarkRepository bookmarkRepository;
    public HistoryRepository historyRepository;
    public DrawerLayout mDrawerLayout;
    public View mDrawerLeft;
    public View mDrawerRight;

    private TabManager tabsManager;
    private TabsController tabsController;
    private SearchView searchView;
    private FrameLayout contentFrame;
    private BrowserNetworkReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BrowserApp.instance.browserActivityInjector().a(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        setActionBar((Toolbar) findViewById(R.id.toolbar));
        getActionBar().setDisplayShowTitleEnabled(false);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerLeft = findViewById(R.id.left_drawer);
        mDrawerRight = findViewById(R.id.right_drawer);
        contentFrame = findViewById(R.id.content_frame);
        searchView = findViewById(R.id.search);
        searchView.setOnPreFocusListener(new SearchFocusHandler(this));
        searchView.setOnEditorActionListener((view, actionId, event) -> {
            searchTheWeb(view.getText().toString());
            return true;
        });
        ((BottomNavigationView) findViewById(R.id.bottom_navigation)).getMenu().getItem(1).setChecked(true);
        mDrawerLayout.addDrawerListener(new BrowserDrawerListener(this));
        // The tab drawer stays locked until the start tabs are there.
        mDrawerLayout.post(new BrowserRightDrawerOpener(this));
        findViewById(R.id.tabs_button).setOnClickListener(v -> mDrawerLayout.openDrawer(mDrawerLeft));
        findViewById(R.id.new_tab).setOnClickListener(v -> {
            openPage(isIncognito() ? new FourthSiteFetcher().fetch() : new FirstSiteFetcher(this).fetch());
            mDrawerLayout.post(new BrowserDrawerCloseRunnable(this));
        });
        findViewById(R.id.close_others).setOnClickListener(v -> new BrowserTabCloseAllTask(this, TAB_DELAY).start());
        RecyclerView tabsView = findViewById(R.id.tabs_list);
        new BrowserRecyclerHelper(this, this, tabsView);
        tabsManager = new TabManager();
        BrowserApp.instance.tabManagerInjector().a(tabsManager);
        tabsController = new TabsController(this, tabsManager);
        tabsView.setAdapter(tabsController);
        updateCookiePreference().b(new o() {
            @Override
            public void b() {
                tabsManager.initializeTabs(BrowserActivity.this, getIntent().getDataString(), isIncognito()).b(new o() {
                    @Override
                    public void b() {
                        new BrowserTabLoader(BrowserActivity.this).run();
                        mDrawerLayout.post(new BrowserLeftDrawerOpener(BrowserActivity.this));
                    }
                });
            }
        });
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_firsttime", false)) {
            startActivity(new Intent(this, Intro_Activity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        networkReceiver = new BrowserNetworkReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            new BrowserRefreshTask(this, 0).start();
        } else if (id == R.id.action_bookmarks) {
            mDrawerLayout.openDrawer(mDrawerRight);
        } else if (id == R.id.action_settings) {
            startActivity(new Intent(this, ThemableSettingsActivity.class));
        } else if (id == R.id.action_history) {
            openPage(new SecondSiteFetcher().fetch());
        } else if (id == R.id.action_downloads) {
            openPage(new ThirdSiteFetcher().fetch());
        } else if (id == R.id.action_incognito) {
            startActivity(new Intent(this, IncognitoActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** The step that applies the cookie setting; it runs before the tabs open. */
    public abstract a_2 updateCookiePreference();

    public boolean isIncognito() {
        return false;
    }

    /** A media or download address that a page reached. */
    public void handleUrl(String url, String contentDisposition) {
        processUrl(url, contentDisposition);
    }

    /** Takes a found video (the found-videos part fills this in). */
    public void processUrl(String url, String contentDisposition) {
    }

    public void updateHistory(String title, String url) {
        historyRepository.visit(title, url);
    }

    public boolean isResetIntent(Intent intent) {
        return ACTION_RESET.equals(intent.getAction());
    }

    /** Closes every tab, which leaves one blank tab. */
    public void resetBrowser() {
        for (int i = tabsManager.lastTabIndex(); i >= 0; i--) {
            tabsController.deleteTab(i);
        }
    }

    /** Opens the intent's address in a new tab. */
    public void handleNewIntent(Intent intent) {
        if (intent.getDataString() != null) {
            tabsManager.newTab(this, intent.getDataString(), false);
            showTab(tabsManager.indexOfCurrentTab());
        }
    }

    public void saveState() {
        tabsManager.saveState();
    }

    private BookmarksFragment bookmarksView;

    /** Puts the bookmarks drawer in the right pane; opening the pane shows its folder again and the current page's star. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        bookmarksView = (BookmarksFragment) getFragmentManager().findFragmentById(R.id.right_drawer);
        if (bookmarksView == null) {
            getFragmentManager().beginTransaction().add(R.id.right_drawer, bookmarksView = new BookmarksFragment()).commitNow();
        }
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                if (drawerView == mDrawerRight) {
                    bookmarksView.updateBookmark(currentUrl());
                }
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    private String currentUrl() {
        BrowserTab tab = tabsManager.getCurrentTab();
        return tab == null ? null : tab.getUrl();
    }

    /** Bookmarks the current page (the drawer's star). */
    public void addBookmark() {
        String url = currentUrl();
        if (url != null) {
            g_2 add = bookmarkRepository.addBookmarkIfNotExists(new Bookmark(url, tabsManager.getCurrentTab().getTitle(), "", false));
            add.b_4 = r.a();
            add.c = r.b();
            add.b(new BookmarkAddCallback(this, url));
        }
    }

    /** Opens the bookmark in the current tab and closes the drawer. */
    public void openBookmark(Bookmark bookmark) {
        tabsManager.getCurrentTab().loadUrl(bookmark.url);
        mDrawerLayout.post(new BrowserDrawerCloseRunnable(this));
    }

    public static BookmarksFragment getBookmarksView(BrowserActivity activity) {
        return activity.bookmarksView;
    }

    /** Makes the tab at the index current and shows it. */
    public void showTab(int index) {
        tabsManager.current = index;
        contentFrame.removeAllViews();
        contentFrame.addView(tabsManager.getCurrentTab().getWebView());
        onTabChanged(tabsManager.getCurrentTab());
    }

    public void refresh() {
        BrowserTab tab = tabsManager.getCurrentTab();
        if (tab != null) {
            tab.getWebView().reload();
        }
    }

    /** A tab's page or title changed: the tab list follows, and the address bar shows the current tab's title unless it is being edited. */
    public void onTabChanged(BrowserTab tab) {
        if (tab == tabsManager.getCurrentTab() && !searchView.hasFocus()) {
            searchView.setText(tab.getTitle());
        }
        tabsController.a.a();
    }

    private void searchTheWeb(String text) {
        String query = text.trim();
        BrowserTab tab = tabsManager.getCurrentTab();
        if (!query.isEmpty() && tab != null) {
            tab.loadUrl(URLUtil.isValidUrl(query) ? query : URLUtil.guessUrl(query));
            searchView.clearFocus();
        }
    }

    /** Opens one of the app's own pages in a new tab. */
    private void openPage(g_2 page) {
        final BrowserTab tab = tabsManager.newTab(this, null, false);
        showTab(tabsManager.indexOfCurrentTab());
        page.b_4 = r.a();
        page.c = r.b();
        page.b(new v() {
            @Override
            public void a(Object url) {
                tab.loadUrl((String) url);
            }
        });
    }

    public static TabManager getTabsManager(BrowserActivity activity) {
        return activity.tabsManager;
    }

    public static TabsController getTabsController(BrowserActivity activity) {
        return activity.tabsController;
    }

    public static SearchView getSearchView(BrowserActivity activity) {
        return activity.searchView;
    }

    public static View getPrimaryDrawer(BrowserActivity activity) {
        return activity.mDrawerLeft;
    }

    public static View getSecondaryDrawer(BrowserActivity activity) {
        return activity.mDrawerRight;
    }

    public static TabManager getNetworkStateHandler(BrowserActivity activity) {
        return activity.tabsManager;
    }

    /** The address bar's pre-focus listener: a short tap fills in the current address. */
    public static class SearchFocusHandler implements SearchView.OnPreFocusListener {
        public final BrowserActivity activity;

        public SearchFocusHandler(BrowserActivity activity) {
            this.activity = activity;
        }
    }
}
