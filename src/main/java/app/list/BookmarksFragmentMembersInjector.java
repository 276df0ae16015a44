package app.list;

import e.b_2;

import app.cache.CacheManager;
import app.database.bookmark.BookmarkRepository;
import app.download.DownloadRepository;
import app.preference.AppPreferences;

import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.BookmarksFragment;

/**
 * Fills the four injected fields of a BookmarksFragment, each from its provider's get() at
 * injection time.
 */
public final class BookmarksFragmentMembersInjector implements b_2 {

    public final f.a.a_2<BookmarkRepository> bookmarkRepositoryProvider;
    public final f.a.a_2<DownloadRepository> downloadRepositoryProvider;
    public final f.a.a_2<AppPreferences> preferencesProvider;
    public final f.a.a_2<CacheManager> cacheManagerProvider;

    /**
     * The parameter names do not match the fields they fill; only the order matters. The order is
     * bookmark repository, download repository, preferences, cache manager.
     */
    public BookmarksFragmentMembersInjector(f.a.a_2<BookmarkRepository> presenterProvider,
                                            f.a.a_2<DownloadRepository> storageProvider,
                                            f.a.a_2<AppPreferences> downloaderProvider,
                                            f.a.a_2<CacheManager> cacheProvider) {
        this.bookmarkRepositoryProvider = presenterProvider;
        this.downloadRepositoryProvider = storageProvider;
        this.preferencesProvider = downloaderProvider;
        this.cacheManagerProvider = cacheProvider;
    }

    @Override
    public void a(Object o) {
        BookmarksFragment bookmarksFragment = (BookmarksFragment) o;
        // A null target throws before any provider is asked for a value.
        if (bookmarksFragment != null) {
            bookmarksFragment.bookmarkRepository = bookmarkRepositoryProvider.get();
            bookmarksFragment.downloadRepository = downloadRepositoryProvider.get();
            bookmarksFragment.appPreferences = preferencesProvider.get();
            bookmarksFragment.cacheManager = cacheManagerProvider.get();

        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }
}
