/*
 * Builds each shared store once when the process starts and publishes the application through the
 * static instance, from which screens and fragments ask for injectors. Each injector method makes
 * a new injector from lambdas that read the fields when they are called, not when the injector is
 * made. All of this depends on onCreate having run: before that, instance is null and every store
 * field is unset.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.app;

import android.app.Application;

import app.ads.BrowserActivityInjector;
import app.ads.TabManagerInjector;
import app.ads.ThemableBrowserInjector;
import app.ads.ThemableSettingsInjector;
import app.cache.CacheManager;
import app.database.bookmark.BookmarkDatabase;
import app.database.bookmark.BookmarkRepository;
import app.download.DownloadRepository;
import app.list.BookmarkSettingsFragmentMembersInjector;
import app.list.BookmarksFragmentMembersInjector;
import app.preference.AppPreferences;
import app.utils.HistoryRepository;

/** The application: keeps the one instance of each store and hands them out through the injectors. */
public class BrowserApp extends Application {
    public static BrowserApp instance;

    public AppPreferences preferences;
    public HistoryRepository historyRepository;
    public DownloadRepository downloadRepository;
    /**
     * Typed as the repository interface; onCreate fills it with a BookmarkDatabase.
     */
    public BookmarkRepository bookmarkRepository;
    public CacheManager cacheManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is published before the stores are built, so a constructor below that reads
        // BrowserApp.instance sees the application while later fields are still null.
        instance = this;
        preferences = new AppPreferences(this);
        historyRepository = new HistoryRepository(this);
        downloadRepository = new DownloadRepository();
        cacheManager = new CacheManager();
        bookmarkRepository = new BookmarkDatabase(this);
    }

    public BrowserActivityInjector browserActivityInjector() {
        return new BrowserActivityInjector(() -> preferences, () -> bookmarkRepository, () -> downloadRepository, () -> historyRepository);
    }

    public ThemableBrowserInjector themableBrowserInjector() {
        return new ThemableBrowserInjector(() -> preferences);
    }

    public TabManagerInjector tabManagerInjector() {
        // Besides the preferences, this injector is given the application object itself.
        return new TabManagerInjector(() -> preferences, () -> this);
    }

    public ThemableSettingsInjector themableSettingsInjector() {
        return new ThemableSettingsInjector(() -> preferences);
    }

    public BookmarksFragmentMembersInjector bookmarksFragmentInjector() {
        return new BookmarksFragmentMembersInjector(() -> bookmarkRepository, () -> downloadRepository, () -> preferences, () -> cacheManager);
    }

    public BookmarkSettingsFragmentMembersInjector bookmarkSettingsInjector() {
        return new BookmarkSettingsFragmentMembersInjector(() -> bookmarkRepository, () -> this);
    }
}
