/*
 * Supplies StoreRefresherRepositoryImpl to Dagger from a remote source provider and a local source
 * provider. Both providers are stored when the factory is made and resolved anew on each get()
 * call. Their results go to newInstance and from there to the constructor.
 */
package de.mineto.data.store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreRefresherRepositoryImpl_Factory implements Factory<StoreRefresherRepositoryImpl> {
  private final Provider<StoreRefresherRemoteSource> remoteSourceProvider;

  private final Provider<StoreRefresherLocalSource> localSourceProvider;

  public StoreRefresherRepositoryImpl_Factory(
      Provider<StoreRefresherRemoteSource> remoteSourceProvider,
      Provider<StoreRefresherLocalSource> localSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public StoreRefresherRepositoryImpl get() {
    // The remote source is fetched before the local source, matching the constructor's parameter
    // order.
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get());
  }

  public static StoreRefresherRepositoryImpl_Factory create(
      Provider<StoreRefresherRemoteSource> remoteSourceProvider,
      Provider<StoreRefresherLocalSource> localSourceProvider) {
    return new StoreRefresherRepositoryImpl_Factory(remoteSourceProvider, localSourceProvider);
  }

  /**
   * Constructs the repository from sources already in hand, with no provider lookup.
   */
  public static StoreRefresherRepositoryImpl newInstance(StoreRefresherRemoteSource remoteSource,
      StoreRefresherLocalSource localSource) {
    return new StoreRefresherRepositoryImpl(remoteSource, localSource);
  }
}
