package galladex.video.dowloader.allvideodownloader.downloadvideo.app;

import android.app.Application;

import app.ads.BrowserActivityInjector;
import app.ads.TabManagerInjector;
import app.ads.ThemableBrowserInjector;
import app.cache.CacheManager;
import app.database.bookmark.BookmarkRepository;
import app.download.DownloadRepository;
import app.preference.AppPreferences;
import app.utils.HistoryRepository;

/** The application: keeps the one instance of each store and hands them out through the injectors. */
public class BrowserApp extends Application {
    public static BrowserApp instance;

    public AppPreferences preferences;
    public HistoryRepository historyRepository;
    public DownloadRepository downloadRepository;
    /** Set by the bookmarks part. */
    public BookmarkRepository bookmarkRepository;
    public CacheManager cacheManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = new AppPreferences(this);
        historyRepository = new HistoryRepository(this);
        downloadRepository = new DownloadRepository();
        cacheManager = new CacheManager();
    }

    public BrowserActivityInjector browserActivityInjector() {
        return new BrowserActivityInjector(() -> preferences, () -> bookmarkRepository, () -> downloadRepository, () -> historyRepository);
    }

    public ThemableBrowserInjector themableBrowserInjector() {
        return new ThemableBrowserInjector(() -> preferences);
    }

    public TabManagerInjector tabManagerInjector() {
        return new TabManagerInjector(() -> preferences, () -> this);
    }
}
