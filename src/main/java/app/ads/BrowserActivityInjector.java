/*
 * Fills BrowserActivity's preferences, bookmark and history fields from Dagger providers when
 * injectMembers is called with that activity. Each call queries all four providers once, in a
 * fixed order.
 */
package app.ads;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.database.bookmark.BookmarkRepository;
import app.download.DownloadRepository;
import app.preference.AppPreferences;
import app.utils.HistoryRepository;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public final class BrowserActivityInjector implements MembersInjector {
  public final Provider<AppPreferences> preferencesProvider;
  public final Provider<BookmarkRepository> bookmarksProvider;
  public final Provider<DownloadRepository> downloadsProvider;
  public final Provider<HistoryRepository> historyProvider;


  public BrowserActivityInjector(final Provider<AppPreferences> preferencesProvider,
      final Provider<BookmarkRepository> bookmarksProvider,
      final Provider<DownloadRepository> downloadsProvider,
      final Provider<HistoryRepository> historyProvider) {
    this.preferencesProvider = preferencesProvider;
    this.bookmarksProvider = bookmarksProvider;
    this.downloadsProvider = downloadsProvider;
    this.historyProvider = historyProvider;
  }

  @Override
  public void injectMembers(final Object target) {
    // The cast comes before the null check. A target of another type throws ClassCastException
    // here, while null passes the cast and reaches the explicit NullPointerException below.
    final BrowserActivity instance = (BrowserActivity) target;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = this.preferencesProvider.get();
    instance.bookmarkRepository = this.bookmarksProvider.get();
    // The download repository is requested but not stored on the activity.
    DownloadRepository downloadRepository = this.downloadsProvider.get();
    instance.historyRepository = this.historyProvider.get();
  }
}
