package app.ads;

import android.app.Application;

import e.b_2;

import f.a.a_2;

import app.preference.AppPreferences;

public final class TabManagerInjector implements b_2 {
  public final a_2<AppPreferences> preferencesProvider;
  public final a_2<Application> applicationProvider;

  public TabManagerInjector(final a_2<AppPreferences> preferencesProvider,
      final a_2<Application> applicationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Sets both fields on an existing TabManager; a null target throws NullPointerException and a
   * target of another type throws ClassCastException.
   */
  @Override
  public void a(final Object target) {
    final TabManager instance = (TabManager) target;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = this.preferencesProvider.get();
    instance.application = this.applicationProvider.get();
  }
}
