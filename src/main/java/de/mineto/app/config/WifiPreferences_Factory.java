/*
 * Builds a WifiPreferences from a SharedPreferences obtained through its provider, creating a new
 * object on each get() call.
 */
package de.mineto.app.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiPreferences_Factory implements Factory<WifiPreferences> {
  /**
   * Stored unresolved; get() asks it for a value each time.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public WifiPreferences_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public WifiPreferences get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static WifiPreferences_Factory create(Provider<SharedPreferences> sharedPrefsProvider) {
    return new WifiPreferences_Factory(sharedPrefsProvider);
  }

  /**
   * Direct construction path for callers that already have the SharedPreferences, bypassing the
   * provider.
   */
  public static WifiPreferences newInstance(SharedPreferences sharedPrefs) {
    return new WifiPreferences(sharedPrefs);
  }
}
