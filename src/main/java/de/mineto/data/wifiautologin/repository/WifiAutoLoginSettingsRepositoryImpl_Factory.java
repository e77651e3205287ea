/*
 * Supplies WifiAutoLoginSettingsRepositoryImpl to Dagger from a single local source provider.
 * get() resolves that provider each time it is called and passes the result through newInstance to
 * the constructor. The factory itself keeps no repository between calls.
 */
package de.mineto.data.wifiautologin.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiAutoLoginSettingsRepositoryImpl_Factory implements Factory<WifiAutoLoginSettingsRepositoryImpl> {
  private final Provider<WifiAutoLoginSettingsLocalSource> localSourceProvider;

  public WifiAutoLoginSettingsRepositoryImpl_Factory(
      Provider<WifiAutoLoginSettingsLocalSource> localSourceProvider) {
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public WifiAutoLoginSettingsRepositoryImpl get() {
    return newInstance(localSourceProvider.get());
  }

  public static WifiAutoLoginSettingsRepositoryImpl_Factory create(
      Provider<WifiAutoLoginSettingsLocalSource> localSourceProvider) {
    return new WifiAutoLoginSettingsRepositoryImpl_Factory(localSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold the local source.
   */
  public static WifiAutoLoginSettingsRepositoryImpl newInstance(
      WifiAutoLoginSettingsLocalSource localSource) {
    return new WifiAutoLoginSettingsRepositoryImpl(localSource);
  }
}
