/*
 * Supplies WifiAutoLoginConnectionRepositoryImpl to Dagger, whose only dependency is a remote
 * source. The provider is held from construction and queried once per get() call. Each repository
 * built gets whatever that provider returns at that moment, and newInstance passes it to the
 * constructor.
 */
package de.mineto.data.wifiautologin.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiAutoLoginConnectionRepositoryImpl_Factory implements Factory<WifiAutoLoginConnectionRepositoryImpl> {
  private final Provider<WifiAutoLoginConnectionRemoteSource> remoteSourceProvider;

  public WifiAutoLoginConnectionRepositoryImpl_Factory(
      Provider<WifiAutoLoginConnectionRemoteSource> remoteSourceProvider) {
    // Not checked for null; a null provider only fails later, when get() runs.
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public WifiAutoLoginConnectionRepositoryImpl get() {
    return newInstance(remoteSourceProvider.get());
  }

  public static WifiAutoLoginConnectionRepositoryImpl_Factory create(
      Provider<WifiAutoLoginConnectionRemoteSource> remoteSourceProvider) {
    return new WifiAutoLoginConnectionRepositoryImpl_Factory(remoteSourceProvider);
  }

  public static WifiAutoLoginConnectionRepositoryImpl newInstance(
      WifiAutoLoginConnectionRemoteSource remoteSource) {
    return new WifiAutoLoginConnectionRepositoryImpl(remoteSource);
  }
}
