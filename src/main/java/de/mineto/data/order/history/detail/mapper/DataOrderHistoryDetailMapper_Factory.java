/*
 * Supplies DataOrderHistoryDetailMapper instances to Dagger by keeping one provider for each of
 * the four constructor dependencies. Each get() resolves the providers in this order: info card,
 * raw values, named entity, order detail. It hands the results to newInstance, so every call
 * yields a freshly constructed mapper. The public constructor and create() are two equivalent ways
 * to obtain the factory. newInstance skips the providers entirely.
 */
package de.mineto.data.order.history.detail.mapper;

import dagger.internal.Factory;

import de.mineto.data.order.detail.mapper.DataInfoCardMapper;
import de.mineto.data.order.detail.mapper.DataNamedEntityMapper;
import de.mineto.data.order.detail.mapper.DataOrderDetailMapper;

import javax.inject.Provider;

/**
 * Three of the four mappers come from de.mineto.data.order.detail.mapper. Only
 * OrderHistoryRawValuesMapper lives in this package, which is why it needs no import.
 */
public final class DataOrderHistoryDetailMapper_Factory implements Factory<DataOrderHistoryDetailMapper> {
  private final Provider<DataInfoCardMapper> infoCardMapperProvider;

  private final Provider<OrderHistoryRawValuesMapper> rawValuesMapperProvider;

  private final Provider<DataNamedEntityMapper> namedEntityMapperProvider;

  private final Provider<DataOrderDetailMapper> orderDetailMapperProvider;

  public DataOrderHistoryDetailMapper_Factory(Provider<DataInfoCardMapper> infoCardMapperProvider,
      Provider<OrderHistoryRawValuesMapper> rawValuesMapperProvider,
      Provider<DataNamedEntityMapper> namedEntityMapperProvider,
      Provider<DataOrderDetailMapper> orderDetailMapperProvider) {
    this.infoCardMapperProvider = infoCardMapperProvider;
    this.rawValuesMapperProvider = rawValuesMapperProvider;
    this.namedEntityMapperProvider = namedEntityMapperProvider;
    this.orderDetailMapperProvider = orderDetailMapperProvider;
  }

  @Override
  public DataOrderHistoryDetailMapper get() {
    // The providers are resolved left to right in constructor-parameter order. If any provider
    // throws, the call stops before later providers are consulted and before a mapper is
    // constructed.
    return newInstance(infoCardMapperProvider.get(), rawValuesMapperProvider.get(), namedEntityMapperProvider.get(), orderDetailMapperProvider.get());
  }

  public static DataOrderHistoryDetailMapper_Factory create(
      javax.inject.Provider<DataInfoCardMapper> infoCardMapperProvider,
      javax.inject.Provider<OrderHistoryRawValuesMapper> rawValuesMapperProvider,
      javax.inject.Provider<DataNamedEntityMapper> namedEntityMapperProvider,
      javax.inject.Provider<DataOrderDetailMapper> orderDetailMapperProvider) {
    return new DataOrderHistoryDetailMapper_Factory(infoCardMapperProvider, rawValuesMapperProvider, namedEntityMapperProvider, orderDetailMapperProvider);
  }

  /**
   * Bypasses the providers: a caller that already holds all four mappers gets a new
   * DataOrderHistoryDetailMapper with no lookups. get() relies on this parameter order matching
   * its own argument order.
   */
  public static DataOrderHistoryDetailMapper newInstance(DataInfoCardMapper infoCardMapper,
      OrderHistoryRawValuesMapper rawValuesMapper, DataNamedEntityMapper namedEntityMapper,
      DataOrderDetailMapper orderDetailMapper) {
    return new DataOrderHistoryDetailMapper(infoCardMapper, rawValuesMapper, namedEntityMapper, orderDetailMapper);
  }
}
