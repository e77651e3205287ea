/*
 * Builds DataProductMapper objects for Dagger from four providers: discount, merchant, raw values
 * and tracking data. The providers are kept in final fields and resolved together in get(). get()
 * forwards the results to newInstance in constructor order, so each call produces a new mapper.
 * Both create() and the public constructor produce a new factory bound to the given providers.
 */
package de.mineto.data.product.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Uses the DataRawValuesMapper from this package, not the same-named class under order history.
 * All four dependencies live in de.mineto.data.product.mapper.
 */
public final class DataProductMapper_Factory implements Factory<DataProductMapper> {
  private final Provider<DataDiscountMapper> discountMapperProvider;

  private final Provider<DataMerchantMapper> merchantMapperProvider;

  /**
   * Without an import, this simple name resolves to the DataRawValuesMapper in this package. A
   * single-type import of another class with the same name would change which type this field
   * refers to.
   */
  private final Provider<DataRawValuesMapper> rawValuesMapperProvider;

  private final Provider<DataTrackingDataMapper> trackingDataMapperProvider;

  public DataProductMapper_Factory(Provider<DataDiscountMapper> discountMapperProvider,
      Provider<DataMerchantMapper> merchantMapperProvider,
      Provider<DataRawValuesMapper> rawValuesMapperProvider,
      Provider<DataTrackingDataMapper> trackingDataMapperProvider) {
    this.discountMapperProvider = discountMapperProvider;
    this.merchantMapperProvider = merchantMapperProvider;
    this.rawValuesMapperProvider = rawValuesMapperProvider;
    this.trackingDataMapperProvider = trackingDataMapperProvider;
  }

  @Override
  public DataProductMapper get() {
    // Providers are resolved left to right: discount, merchant, raw values, tracking. An exception
    // from any one of them stops the call before later providers run or a mapper is built.
    return newInstance(discountMapperProvider.get(), merchantMapperProvider.get(), rawValuesMapperProvider.get(), trackingDataMapperProvider.get());
  }

  public static DataProductMapper_Factory create(
      javax.inject.Provider<DataDiscountMapper> discountMapperProvider,
      javax.inject.Provider<DataMerchantMapper> merchantMapperProvider,
      javax.inject.Provider<DataRawValuesMapper> rawValuesMapperProvider,
      javax.inject.Provider<DataTrackingDataMapper> trackingDataMapperProvider) {
    return new DataProductMapper_Factory(discountMapperProvider, merchantMapperProvider, rawValuesMapperProvider, trackingDataMapperProvider);
  }

  /**
   * Direct construction path. get() depends on this method's parameter order matching the order in
   * which it resolves the providers.
   */
  public static DataProductMapper newInstance(DataDiscountMapper discountMapper,
      DataMerchantMapper merchantMapper, DataRawValuesMapper rawValuesMapper,
      DataTrackingDataMapper trackingDataMapper) {
    return new DataProductMapper(discountMapper, merchantMapper, rawValuesMapper, trackingDataMapper);
  }
}
