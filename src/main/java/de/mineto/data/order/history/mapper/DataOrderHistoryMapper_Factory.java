package de.mineto.data.order.history.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * DataRawValuesMapper here is the class in de.mineto.data.order.history.mapper, not the same-named
 * one in de.mineto.data.product.mapper. It needs no import because it shares this package.
 */
public final class DataOrderHistoryMapper_Factory implements Factory<DataOrderHistoryMapper> {
  private final Provider<DataRawValuesMapper> rawValuesMapperProvider;

  public DataOrderHistoryMapper_Factory(Provider<DataRawValuesMapper> rawValuesMapperProvider) {
    this.rawValuesMapperProvider = rawValuesMapperProvider;
  }

  @Override
  public DataOrderHistoryMapper get() {
    return newInstance(rawValuesMapperProvider.get());
  }

  public static DataOrderHistoryMapper_Factory create(
      javax.inject.Provider<DataRawValuesMapper> rawValuesMapperProvider) {
    return new DataOrderHistoryMapper_Factory(rawValuesMapperProvider);
  }

  public static DataOrderHistoryMapper newInstance(DataRawValuesMapper rawValuesMapper) {
    return new DataOrderHistoryMapper(rawValuesMapper);
  }
}
