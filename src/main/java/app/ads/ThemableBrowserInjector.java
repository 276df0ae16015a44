/*
 * Sets ThemableBrowserActivity's preferences field from a Dagger provider when injectMembers
 * receives that activity, with one get() per call.
 */
package app.ads;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.preference.AppPreferences;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.ThemableBrowserActivity;

public final class ThemableBrowserInjector implements MembersInjector {
  public final Provider<AppPreferences> preferencesProvider;

  public ThemableBrowserInjector(final Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(final Object target) {
    // A null target passes the cast and reaches the explicit NullPointerException; a target of
    // another type throws ClassCastException here.
    final ThemableBrowserActivity instance = (ThemableBrowserActivity) target;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = this.preferencesProvider.get();
  }
}
