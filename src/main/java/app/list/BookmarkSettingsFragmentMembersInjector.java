/*
 * Fills a BookmarkSettingsFragment's bookmarkManager and application fields from the two providers
 * given at construction, asking each provider once per injectMembers call.
 */
package app.list;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.database.bookmark.BookmarkRepository;
import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.BookmarkSettingsFragment;

public final class BookmarkSettingsFragmentMembersInjector
        implements MembersInjector {
    public final Provider<BookmarkRepository> apiProvider;
    public final Provider<Application> applicationProvider;

    public BookmarkSettingsFragmentMembersInjector(
            Provider<BookmarkRepository> apiProvider,
            Provider<Application> applicationProvider) {
        this.apiProvider = apiProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(Object target) {
        BookmarkSettingsFragment instance = (BookmarkSettingsFragment) target;
        // A null target is rejected with a NullPointerException before either provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bookmarkManager = apiProvider.get();
        instance.application = applicationProvider.get();
    }
}
