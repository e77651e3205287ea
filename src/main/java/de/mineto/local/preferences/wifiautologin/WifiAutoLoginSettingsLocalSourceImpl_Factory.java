/*
 * Builds WifiAutoLoginSettingsLocalSourceImpl objects for Dagger. The factory keeps a
 * SharedPreferences provider, and on each get() it takes a value from that provider and passes it
 * to the constructor through newInstance.
 */
package de.mineto.local.preferences.wifiautologin;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiAutoLoginSettingsLocalSourceImpl_Factory implements Factory<WifiAutoLoginSettingsLocalSourceImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WifiAutoLoginSettingsLocalSourceImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WifiAutoLoginSettingsLocalSourceImpl get() {
    // The provider is queried on every call rather than at construction. Whether instances share
    // one SharedPreferences object therefore depends on that provider's own scoping.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static WifiAutoLoginSettingsLocalSourceImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WifiAutoLoginSettingsLocalSourceImpl_Factory(sharedPreferencesProvider);
  }

  public static WifiAutoLoginSettingsLocalSourceImpl newInstance(
      SharedPreferences sharedPreferences) {
    return new WifiAutoLoginSettingsLocalSourceImpl(sharedPreferences);
  }
}
