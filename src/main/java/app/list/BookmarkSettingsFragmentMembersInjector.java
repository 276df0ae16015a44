package app.list;

import android.app.Application;

import e.b_2;

import f.a.a_2;

import app.database.bookmark.BookmarkRepository;
import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.BookmarkSettingsFragment;

/**
 * Fills the fragment's bookmark manager and application from the two providers, asking each
 * provider again on every call. A null target throws before either is queried.
 */
public final class BookmarkSettingsFragmentMembersInjector
        implements b_2 {
    public final a_2<BookmarkRepository> apiProvider;
    public final a_2<Application> applicationProvider;

    public BookmarkSettingsFragmentMembersInjector(
            a_2<BookmarkRepository> apiProvider,
            a_2<Application> applicationProvider) {
        this.apiProvider = apiProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void a(Object target) {
        BookmarkSettingsFragment instance = (BookmarkSettingsFragment) target;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bookmarkManager = apiProvider.get();
        instance.application = applicationProvider.get();
    }
}
