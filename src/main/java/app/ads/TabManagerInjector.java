/*
 * Injects TabManager's preferences and application fields from their Dagger providers, with one
 * get() each per call. SavedTabsRestorer reads the application field to locate the saved tabs
 * file, so this injection must run before it.
 */
package app.ads;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.preference.AppPreferences;

public final class TabManagerInjector implements MembersInjector {
  public final Provider<AppPreferences> preferencesProvider;
  public final Provider<Application> applicationProvider;

  public TabManagerInjector(final Provider<AppPreferences> preferencesProvider,
      final Provider<Application> applicationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(final Object target) {
    // A target of another type fails at this cast before the null check is reached.
    final TabManager instance = (TabManager) target;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = this.preferencesProvider.get();
    instance.application = this.applicationProvider.get();
  }
}
