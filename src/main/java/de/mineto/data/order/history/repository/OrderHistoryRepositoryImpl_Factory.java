/*
 * Assembles OrderHistoryRepositoryImpl for Dagger from three providers: the remote data source,
 * the query mapper and the data mapper. The providers are captured at construction and resolved
 * only inside get(). A missing or failing dependency therefore surfaces when a repository is
 * requested, not when the factory is built. newInstance offers the same construction without going
 * through providers.
 */
package de.mineto.data.order.history.repository;

import dagger.internal.Factory;

import de.mineto.data.order.history.mapper.DataOrderHistoryMapper;
import de.mineto.data.order.history.mapper.DataOrderHistoryQueryMapper;

import javax.inject.Provider;

/**
 * Combines OrderHistoryRemote with a query mapper and a data mapper, both imported from
 * de.mineto.data.order.history.mapper.
 */
public final class OrderHistoryRepositoryImpl_Factory implements Factory<OrderHistoryRepositoryImpl> {
  private final Provider<OrderHistoryRemote> remoteDataProvider;

  private final Provider<DataOrderHistoryQueryMapper> queryMapperProvider;

  private final Provider<DataOrderHistoryMapper> dataMapperProvider;

  public OrderHistoryRepositoryImpl_Factory(Provider<OrderHistoryRemote> remoteDataProvider,
      Provider<DataOrderHistoryQueryMapper> queryMapperProvider,
      Provider<DataOrderHistoryMapper> dataMapperProvider) {
    this.remoteDataProvider = remoteDataProvider;
    this.queryMapperProvider = queryMapperProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public OrderHistoryRepositoryImpl get() {
    // Resolution order is remote, then query mapper, then data mapper. If one of them throws, the
    // later providers are not called and no repository is created.
    return newInstance(remoteDataProvider.get(), queryMapperProvider.get(), dataMapperProvider.get());
  }

  public static OrderHistoryRepositoryImpl_Factory create(
      javax.inject.Provider<OrderHistoryRemote> remoteDataProvider,
      javax.inject.Provider<DataOrderHistoryQueryMapper> queryMapperProvider,
      javax.inject.Provider<DataOrderHistoryMapper> dataMapperProvider) {
    return new OrderHistoryRepositoryImpl_Factory(remoteDataProvider, queryMapperProvider, dataMapperProvider);
  }

  /**
   * The parameter order must match OrderHistoryRepositoryImpl's constructor, and get() relies on
   * that order when it calls this method.
   */
  public static OrderHistoryRepositoryImpl newInstance(OrderHistoryRemote remoteData,
      DataOrderHistoryQueryMapper queryMapper, DataOrderHistoryMapper dataMapper) {
    return new OrderHistoryRepositoryImpl(remoteData, queryMapper, dataMapper);
  }
}
