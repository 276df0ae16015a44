/*
 * onCreate wires the views, ads and drawers, then chains three steps: the subclass's cookie step,
 * then tab setup from the launching intent's address, and only after that the tab loader and the
 * drawer opener. Tabs live in TabManager, TabsController adapts them to the drawer's list, and
 * each BrowserTab calls back into onTabChanged, updateHistory and handleUrl. Media addresses
 * become VideoItems in the static store, whose size tints the download button, and the
 * found-videos dialog hands them to the download queue. The static accessors that take an activity
 * let helper classes reach its private fields.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import d.c.a.a_2;
import d.c.a.g_2;
import d.c.a.o;
import d.c.a.r;
import d.c.a.v;
import d.j.b.b.a.c_2;
import d.j.b.b.a.f_2;
import d.j.b.b.g.a.Ab;
import d.j.b.b.g.a.Ca;
import d.j.b.b.g.a.MD;
import d.j.b.b.g.a.Ta;
import d.j.b.b.g.a.eE;
import d.j.b.b.g.a.pE;
import d.j.b.b.g.a.se;

import app.ads.AdLoadFailureListener;
import app.ads.AdViewInflater;
import app.ads.BottomNavigationListener;
import app.ads.BrowserBillingListener;
import app.ads.BrowserDialogClickListener;
import app.ads.BrowserDialogDismissListener;
import app.ads.BrowserDismissListener;
import app.ads.BrowserDownloadClickListener;
import app.ads.BrowserResetListener;
import app.ads.BrowserStateListener;
import app.ads.BrowserUrlCallback;
import app.ads.RateAppClickListener;
import app.ads.RatingChangeListener;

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
import app.dialog.TextInputDialog;
import app.fetch.FirstSiteFetcher;
import app.fetch.FourthSiteFetcher;
import app.fetch.SecondSiteFetcher;
import app.fetch.ThirdSiteFetcher;
import app.ui.VideoItem;
import app.ui.downloads.AddItemRunnable;
import app.ui.downloads.DownloadFragment;
import app.ui.store.FileStore;
import app.utils.HistoryRepository;
import app.view.BrowserTab;

import galladex.video.dowloader.allvideodownloader.downloadvideo.Downloader.DownloadManager;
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

    /**
     * Both repositories are used directly, so they must be non-null before a tab finishes a page
     * or a bookmark is added.
     */
    public BookmarkRepository bookmarkRepository;
    public HistoryRepository historyRepository;
    public DrawerLayout mDrawerLayout;
    public View mDrawerLeft;
    public View mDrawerRight;

    /**
     * Created in onCreate; most methods below dereference it, so they must not run before that.
     */
    private TabManager tabsManager;
    private TabsController tabsController;
    private SearchView searchView;
    private FrameLayout contentFrame;
    private BrowserNetworkReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BrowserApp.instance.browserActivityInjector().injectMembers(this);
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
        // The listener returns true in every case, so the view never applies its own handling of
        // the action.
        searchView.setOnEditorActionListener((view, actionId, event) -> {
            // A key's down and up both arrive here; only the down (or an IME action) loads.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                searchTheWeb(view.getText().toString());
            }
            return true;
        });
        ((BottomNavigationView) findViewById(R.id.bottom_navigation)).getMenu().getItem(1).setChecked(true);
        ((BottomNavigationView) findViewById(R.id.bottom_navigation)).setOnNavigationItemSelectedListener(new BottomNavigationListener(this));
        findViewById(R.id.download_button).setOnClickListener(new BrowserDialogClickListener(this));
        // The interstitial is created before afterInterstitial, which reads it, so these lines
        // must keep this order.
        interstitialAd = new f_2(this);
        interstitialAd.a(getString(R.string.admob_Interstitial));
        interstitialAd.a(new BrowserStateListener(this));
        afterInterstitial();
        loadNativeAd(this, (LinearLayout) findViewById(R.id.adplace));
        new AppUpdaterUtils(this).setUpdateFrom(UpdateFrom.GOOGLE_PLAY).withListener(new BrowserBillingListener(this)).start();
        mDrawerLayout.addDrawerListener(new BrowserDrawerListener(this));
        // The tab drawer stays locked until the start tabs are there.
        mDrawerLayout.post(new BrowserRightDrawerOpener(this));
        findViewById(R.id.tabs_button).setOnClickListener(v -> mDrawerLayout.openDrawer(mDrawerLeft));
        // Incognito activities get a different start page from other ones; the page opens in a new
        // tab and the drawer closes on a later pass of the message queue.
        findViewById(R.id.new_tab).setOnClickListener(v -> {
            openPage(isIncognito() ? new FourthSiteFetcher().fetch() : new FirstSiteFetcher(this).fetch());
            mDrawerLayout.post(new BrowserDrawerCloseRunnable(this));
        });
        findViewById(R.id.close_others).setOnClickListener(v -> new BrowserTabCloseAllTask(this, TAB_DELAY).start());
        RecyclerView tabsView = findViewById(R.id.tabs_list);
        new BrowserRecyclerHelper(this, this, tabsView);
        // The manager is injected before the controller wraps it and the list takes the controller
        // as adapter.
        tabsManager = new TabManager();
        BrowserApp.instance.tabManagerInjector().injectMembers(tabsManager);
        tabsController = new TabsController(this, tabsManager);
        tabsView.setAdapter(tabsController);
        // The nesting orders the start: tabs are set up only after the cookie step completes, and
        // the loader and drawer opener run only once the tabs exist; the intent's data string,
        // possibly null, is the start address.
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
        // The flag defaults to false, so the intro opens on every creation until something stores
        // true; the browser's setup goes on either way.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_firsttime", false)) {
            startActivity(new Intent(this, Intro_Activity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh receiver is registered on each resume and removed on each pause, so it only
        // hears connectivity changes while the activity is in front.
        networkReceiver = new BrowserNetworkReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The button is a static field shared by all instances, so each resume points it back at
        // this activity's view before tinting.
        downloadButton = findViewById(R.id.download_button);
        tintDownloadButton();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_library) {
            startActivity(new Intent(this, Library_Activity.class));
        } else if (id == R.id.action_query) {
            // Entered text goes to BrowserUrlCallback; dismissing the dialog does nothing.
            new TextInputDialog(this, "") {
                @Override
                public void onTextEntered(String text) {
                    new BrowserUrlCallback(BrowserActivity.this).onText(text);
                }

                @Override
                public void onDismiss(android.content.DialogInterface d) {
                }
            };
        } else if (id == R.id.action_rate) {
            Dialog rating = openDialog(R.layout.dialog_rate);
            // Kept so onRatingSelected can show it later.
            rateButton = rating.findViewById(R.id.rate_button);
            rateButton.setOnClickListener(new RateAppClickListener(this));
            ((MaterialRatingBar) rating.findViewById(R.id.rating_bar)).setOnRatingChangeListener(new RatingChangeListener(this));
        } else if (id == R.id.action_refresh) {
            new BrowserRefreshTask(this, 0).start();
        } else if (id == R.id.action_bookmarks) {
            mDrawerLayout.openDrawer(mDrawerRight);
        } else if (id == R.id.action_settings) {
            startActivity(new Intent(this, ThemableSettingsActivity.class));
        } else if (id == R.id.action_history) {
            // History and downloads open, like the new-tab page, as app pages in a fresh tab.
            openPage(new SecondSiteFetcher().fetch());
        } else if (id == R.id.action_downloads) {
            openPage(new ThirdSiteFetcher().fetch());
        } else if (id == R.id.action_incognito) {
            startActivity(new Intent(this, IncognitoActivity.class));
        } else {
            // Ids not handled here go to the base class and its result is returned; handled ones
            // return true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** The step that applies the cookie setting; it runs before the tabs open. */
    public abstract a_2 updateCookiePreference();

    /**
     * The base browser is never incognito; the flag picks the new-tab page and is passed to tab
     * setup.
     */
    public boolean isIncognito() {
        return false;
    }

    /** A media or download address that a page reached. */
    public void handleUrl(String url, String contentDisposition) {
        // A tab calls this from its resource loader with no content disposition and from its
        // download listener with one.
        processUrl(url, contentDisposition);
    }

    /** Adds a found video (its file name from the content disposition or the address) to the found list. */
    public void processUrl(String url, String contentDisposition) {
        // Duplicates are found by exact address, so an address reported both as a loaded resource
        // and as a download is listed once.
        for (VideoItem found : store.items) {
            if (found.url.equals(url)) {
                return;
            }
        }
        // The guessed file name is split at its last dot: "clip.mp4" gives name "clip" and
        // extension "mp4"; a name with no dot, or only a leading one as in ".mp4", stays whole as
        // the name with an empty extension.
        String file = URLUtil.guessFileName(url, contentDisposition, null);
        int dot = file.lastIndexOf('.');
        VideoItem item = new VideoItem();
        item.url = url;
        item.name = dot > 0 ? file.substring(0, dot) : file;
        item.extension = dot > 0 ? file.substring(dot + 1) : "";
        store.items.add(item);
        store.notifyDataSetChanged();
        // The list now holds at least one item, so the button takes the accent color.
        tintDownloadButton();
    }

    public void updateHistory(String title, String url) {
        historyRepository.visit(title, url);
    }

    public boolean isResetIntent(Intent intent) {
        return ACTION_RESET.equals(intent.getAction());
    }

    /** Closes every tab, which leaves one blank tab. */
    public void resetBrowser() {
        // Deleting from the last index down keeps the lower indices still to be deleted valid as
        // each tab goes.
        for (int i = tabsManager.lastTabIndex(); i >= 0; i--) {
            tabsController.deleteTab(i);
        }
    }

    /** Opens the intent's address in a new tab. */
    public void handleNewIntent(Intent intent) {
        if (intent.getDataString() != null) {
            // An intent without an address does nothing; otherwise the index the manager reports
            // as current after adding the tab is shown.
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
        // A fragment the fragment manager kept across recreation is reused; commitNow attaches a
        // new one before the listener below can use it.
        bookmarksView = (BookmarksFragment) getFragmentManager().findFragmentById(R.id.right_drawer);
        if (bookmarksView == null) {
            getFragmentManager().beginTransaction().add(R.id.right_drawer, bookmarksView = new BookmarksFragment()).commitNow();
        }
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Only the bookmarks drawer reacts; currentUrl may be null here when there is no
                // current tab.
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

    /**
     * Null when the manager has no current tab.
     */
    private String currentUrl() {
        BrowserTab tab = tabsManager.getCurrentTab();
        return tab == null ? null : tab.getUrl();
    }

    /** Bookmarks the current page (the drawer's star). */
    public void addBookmark() {
        String url = currentUrl();
        if (url != null) {
            // The title comes from the same current tab, which exists because its address was just
            // non-null.
            g_2 add = bookmarkRepository.addBookmarkIfNotExists(new Bookmark(url, tabsManager.getCurrentTab().getTitle(), "", false));
            add.b_4 = r.a();
            add.c = r.b();
            add.b(new BookmarkAddCallback(this, url));
        }
    }

    /** Opens the bookmark in the current tab and closes the drawer. */
    public void openBookmark(Bookmark bookmark) {
        // Assumes a current tab exists.
        tabsManager.getCurrentTab().loadUrl(bookmark.url);
        mDrawerLayout.post(new BrowserDrawerCloseRunnable(this));
    }

    public static BookmarksFragment getBookmarksView(BrowserActivity activity) {
        return activity.bookmarksView;
    }

    /** Makes the tab at the index current and shows it. */
    public void showTab(int index) {
        // The index is taken as it is, so it must name an existing tab; the frame is emptied first
        // so it only ever holds the shown tab's WebView.
        tabsManager.current = index;
        contentFrame.removeAllViews();
        contentFrame.addView(tabsManager.getCurrentTab().getWebView());
        // Brings the address bar and the tab list up to date for the new current tab.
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
        // Tabs are compared by identity, so only the current tab writes its title; while the bar
        // has focus the user's text is left alone.
        if (tab == tabsManager.getCurrentTab() && !searchView.hasFocus()) {
            searchView.setText(tab.getTitle());
        }
        // The tab list refreshes on every tab's change, current or not.
        tabsController.notifyDataSetChanged();
    }

    private void searchTheWeb(String text) {
        // Surrounding spaces are trimmed, so "  " is ignored like empty text; nothing happens
        // without a current tab.
        String query = text.trim();
        BrowserTab tab = tabsManager.getCurrentTab();
        if (!query.isEmpty() && tab != null) {
            tab.setQuery(query);
            // Focus is dropped so later onTabChanged calls can write the page title back into the
            // bar.
            searchView.clearFocus();
        }
    }

    /** Opens one of the app's own pages in a new tab. */
    private void openPage(g_2 page) {
        // The new blank tab is shown at once and captured, so the address the page delivers later
        // loads into that tab even if another has become current.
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

    /**
     * Returns the same TabManager as getTabsManager.
     */
    public static TabManager getNetworkStateHandler(BrowserActivity activity) {
        return activity.tabsManager;
    }

    // The found videos and their download, the interstitial, the native ad, rating and the query dialog.
    public static FoundVideos store = new FoundVideos();
    /**
     * An alias of store, not a copy: both names reach the same list.
     */
    public static FoundVideos downloadProgress = store;
    public static View downloadButton;
    public f_2 interstitialAd;
    /**
     * setPendingScreen and setNextScreen both write this same field.
     */
    public int pendingScreen;
    private Dialog dialog;
    private View rateButton;

    /** The found videos, listed by the found-videos dialog; d() appends them to the download queue, b() clears them. */
    public static class FoundVideos extends BaseAdapter {
        public final List<VideoItem> items = new ArrayList<>();

        /**
         * Leaves items in place; only b() clears them.
         */
        public void d() {
            DownloadFragment live = DownloadManager.fragment;
            // Adding from last to first keeps the found order at the queue's head: A, B, C are
            // added as C, B, A, and each going to the head gives A, B, C.
            if (live != null && live.isAdded()) {
                // A queue on screen takes the items itself (each goes to the head and starts).
                for (int i = items.size() - 1; i >= 0; i--) {
                    live.getActivity().runOnUiThread(new AddItemRunnable(live, items.get(i)));
                }
                return;
            }
            // With no queue on screen, the items are appended to a FileStore's list and saved.
            FileStore queue = new FileStore(BrowserApp.instance);
            queue.items.addAll(items);
            queue.saveQueue();
        }

        public void b() {
            items.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public VideoItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled row is reused; each row shows name and extension joined by a dot, such as
            // "clip.mp4", or "clip." when the extension is empty.
            TextView row = (TextView) (view != null ? view : View.inflate(parent.getContext(), android.R.layout.simple_list_item_1, null));
            row.setText(getItem(position).name + "." + getItem(position).extension);
            return row;
        }
    }

    private void tintDownloadButton() {
        // Grey for an empty found list, accent otherwise; downloadButton must already point to
        // this activity's view, which onResume sets.
        downloadButton.setBackgroundTintList(ColorStateList.valueOf(getColor(store.getCount() == 0 ? R.color.gray_medium : R.color.colorAccent)));
    }

    private Dialog openDialog(int layout) {
        // A new dialog on each call; its layout must contain dialog_close, whose click goes to the
        // dismiss listener.
        Dialog shown = new Dialog(this);
        shown.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shown.setContentView(layout);
        shown.findViewById(R.id.dialog_close).setOnClickListener(new BrowserDialogDismissListener(this, shown));
        shown.show();
        return shown;
    }

    public static Dialog getDialog(BrowserActivity activity) {
        // Built once per activity and reused; its list is bound to the static store, so items
        // added later appear in it.
        if (activity.dialog == null) {
            activity.dialog = new Dialog(activity);
            activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.dialog.setContentView(R.layout.dialog_found_videos);
            ((ListView) activity.dialog.findViewById(R.id.found_list)).setAdapter(store);
            activity.dialog.findViewById(R.id.found_download).setOnClickListener(new BrowserDownloadClickListener(activity));
            activity.dialog.findViewById(R.id.found_reset).setOnClickListener(new BrowserResetListener(activity));
            activity.dialog.findViewById(R.id.found_close).setOnClickListener(new BrowserDismissListener(activity));
        }
        return activity.dialog;
    }

    /** Back to "no video found": the button greys and the found-videos dialog closes. */
    public static void resetState(BrowserActivity activity) {
        activity.tintDownloadButton();
        // Builds the dialog first if none exists yet.
        getDialog(activity).dismiss();
    }

    public void handleNoItems() {
        // Each call opens a new no-video dialog.
        openDialog(R.layout.dialog_no_video);
    }

    public static f_2 getInterstitialAd(BrowserActivity activity) {
        return activity.interstitialAd;
    }

    public static int getPendingScreen(BrowserActivity activity) {
        return activity.pendingScreen;
    }

    public static void setPendingScreen(BrowserActivity activity, int screen) {
        activity.pendingScreen = screen;
    }

    public static void setNextScreen(BrowserActivity activity, int screen) {
        activity.pendingScreen = screen;
    }

    /** Requests the next interstitial. */
    public void afterInterstitial() {
        if (!interstitialAd.a()) {
            interstitialAd.a.a(new c_2.a_2().a().a);
        }
    }

    /** A whole star was chosen: the button to rate on the store appears. */
    public void onRatingSelected() {
        // rateButton is set only when the rating dialog opens, so this assumes that dialog was
        // shown.
        rateButton.setVisibility(View.VISIBLE);
    }

    public static void showQuery(BrowserActivity activity, String query) {
        activity.searchView.setText(query);
    }

    public void loadNativeAd(Context context, LinearLayout container) {
        pE builder = eE.a.c.a(context, context.getString(R.string.admob_nativead), new se());
        // A RemoteException from building or requesting is logged, and the container gets no ad.
        try {
            builder.a(new Ab(new AdViewInflater(context, container)));
            builder.b(new MD(new AdLoadFailureListener()));
            new d.j.b.b.a.b_2(context, builder.va()).a(new c_2.a_2().a());
        } catch (RemoteException e) {
            b.b.i.e.a.q.c("Failed to load native ad", e);
        }
    }

    public static void populateContentAdView(NativeContentAd ad, NativeContentAdView adView) {
        // The views are registered before their text and images are set and before setNativeAd
        // hands the ad over.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(ad.e());
        ((TextView) adView.getBodyView()).setText(ad.c());
        ((TextView) adView.getCallToActionView()).setText(ad.d());
        ((TextView) adView.getAdvertiserView()).setText(ad.b());
        // Only the first image is shown; with none, the image view is left unchanged.
        List images = ((Ta) ad).b_4;
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(((Ca) images.get(0)).b_4);
        }
        Ca logo = ((Ta) ad).c;
        // A missing logo hides the view but keeps its space.
        adView.getLogoView().setVisibility(logo == null ? View.INVISIBLE : View.VISIBLE);
        if (logo != null) {
            ((ImageView) adView.getLogoView()).setImageDrawable(logo.b_4);
        }
        adView.setNativeAd(ad);
    }

    /** The address bar's pre-focus listener: a short tap fills in the current address. */
    public static class SearchFocusHandler implements SearchView.OnPreFocusListener {
        public final BrowserActivity activity;

        public SearchFocusHandler(BrowserActivity activity) {
            this.activity = activity;
        }
    }
}
