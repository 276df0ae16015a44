/*
 * Fills the four injectable fields of a BookmarksFragment from the providers given at
 * construction. Each injectMembers call calls get() on every provider once, so the fragment
 * receives whatever each provider returns at that moment. A null target throws
 * NullPointerException and nothing is assigned.
 */
package app.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.cache.CacheManager;
import app.database.bookmark.BookmarkRepository;
import app.download.DownloadRepository;
import app.preference.AppPreferences;

import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.BookmarksFragment;

public final class BookmarksFragmentMembersInjector implements MembersInjector {

    public final Provider<BookmarkRepository> bookmarkRepositoryProvider;
    public final Provider<DownloadRepository> downloadRepositoryProvider;
    public final Provider<AppPreferences> preferencesProvider;
    public final Provider<CacheManager> cacheManagerProvider;

    public BookmarksFragmentMembersInjector(Provider<BookmarkRepository> presenterProvider,
                                            Provider<DownloadRepository> storageProvider,
                                            Provider<AppPreferences> downloaderProvider,
                                            Provider<CacheManager> cacheProvider) {
        // The parameter names do not match the fields; each parameter is stored by position, in
        // the order bookmark repository, download repository, preferences, cache manager.
        this.bookmarkRepositoryProvider = presenterProvider;
        this.downloadRepositoryProvider = storageProvider;
        this.preferencesProvider = downloaderProvider;
        this.cacheManagerProvider = cacheProvider;
    }

    @Override
    public void injectMembers(Object o) {
        // The cast runs before the null check: a null argument passes the cast and reaches the
        // explicit throw, while an object of another type fails with ClassCastException.
        BookmarksFragment bookmarksFragment = (BookmarksFragment) o;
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
