package app.ads;

import e.b_2;

import f.a.a_2;

import app.preference.AppPreferences;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.ThemableBrowserActivity;

public final class ThemableBrowserInjector implements b_2 {
  public final a_2<AppPreferences> preferencesProvider;

  public ThemableBrowserInjector(final a_2<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Injects only the preferences; a null target throws NullPointerException and another type
   * throws ClassCastException before any field is set.
   */
  @Override
  public void a(final Object target) {
    final ThemableBrowserActivity instance = (ThemableBrowserActivity) target;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = this.preferencesProvider.get();
  }
}
