/*
 * Builds DataOrderDetailRepository objects for the Dagger graph from two stored providers: one for
 * the remote source and one for the mapper. Either the constructor or create() captures the
 * providers. Each get() call then resolves both and passes them to newInstance. Callers that
 * already hold both dependencies can call newInstance directly.
 */
package de.mineto.data.order.history.detail;

import dagger.internal.Factory;

import de.mineto.data.order.history.detail.mapper.DataOrderHistoryDetailMapper;

import javax.inject.Provider;

public final class DataOrderDetailRepository_Factory implements Factory<DataOrderDetailRepository> {
  private final Provider<DataOrderDetailRemote> remoteProvider;

  private final Provider<DataOrderHistoryDetailMapper> mapperProvider;

  public DataOrderDetailRepository_Factory(Provider<DataOrderDetailRemote> remoteProvider,
      Provider<DataOrderHistoryDetailMapper> mapperProvider) {
    this.remoteProvider = remoteProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DataOrderDetailRepository get() {
    // Arguments are evaluated left to right, so the remote provider is resolved before the mapper
    // provider. Every call returns a newly constructed repository.
    return newInstance(remoteProvider.get(), mapperProvider.get());
  }

  public static DataOrderDetailRepository_Factory create(
      javax.inject.Provider<DataOrderDetailRemote> remoteProvider,
      javax.inject.Provider<DataOrderHistoryDetailMapper> mapperProvider) {
    return new DataOrderDetailRepository_Factory(remoteProvider, mapperProvider);
  }

  public static DataOrderDetailRepository newInstance(DataOrderDetailRemote remote,
      DataOrderHistoryDetailMapper mapper) {
    return new DataOrderDetailRepository(remote, mapper);
  }
}
