/*
 * Builds DataOfferMapper for Dagger from four mappers, all imported from
 * de.mineto.data.product.mapper: discount, merchant, raw values and tracking data. The factory
 * holds Providers and resolves them only inside get(), then passes the results to newInstance(),
 * which calls the DataOfferMapper constructor. The DataRawValuesMapper used here is the
 * product-package type, not the one of the same name in the order.detail mapper package.
 */
package de.mineto.data.offer.mapper;

import dagger.internal.Factory;

import de.mineto.data.product.mapper.DataDiscountMapper;
import de.mineto.data.product.mapper.DataMerchantMapper;
import de.mineto.data.product.mapper.DataRawValuesMapper;
import de.mineto.data.product.mapper.DataTrackingDataMapper;

import javax.inject.Provider;

public final class DataOfferMapper_Factory implements Factory<DataOfferMapper> {
  private final Provider<DataDiscountMapper> discountMapperProvider;

  private final Provider<DataMerchantMapper> merchantMapperProvider;

  /**
   * Typed with the imported product-package DataRawValuesMapper; swapping the import would bind a
   * different class.
   */
  private final Provider<DataRawValuesMapper> rawValuesMapperProvider;

  /**
   * Supplies a DataTrackingDataMapper, which is passed to the constructor as its trackingMapper
   * argument.
   */
  private final Provider<DataTrackingDataMapper> trackingMapperProvider;

  public DataOfferMapper_Factory(Provider<DataDiscountMapper> discountMapperProvider,
      Provider<DataMerchantMapper> merchantMapperProvider,
      Provider<DataRawValuesMapper> rawValuesMapperProvider,
      Provider<DataTrackingDataMapper> trackingMapperProvider) {
    this.discountMapperProvider = discountMapperProvider;
    this.merchantMapperProvider = merchantMapperProvider;
    this.rawValuesMapperProvider = rawValuesMapperProvider;
    this.trackingMapperProvider = trackingMapperProvider;
  }

  @Override
  public DataOfferMapper get() {
    // Providers are read left to right in the constructor's parameter order: discount, merchant,
    // raw values, tracking. Each call yields a new DataOfferMapper.
    return newInstance(discountMapperProvider.get(), merchantMapperProvider.get(), rawValuesMapperProvider.get(), trackingMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, bound to these four providers.
   */
  public static DataOfferMapper_Factory create(
      Provider<DataDiscountMapper> discountMapperProvider,
      Provider<DataMerchantMapper> merchantMapperProvider,
      Provider<DataRawValuesMapper> rawValuesMapperProvider,
      Provider<DataTrackingDataMapper> trackingMapperProvider) {
    return new DataOfferMapper_Factory(discountMapperProvider, merchantMapperProvider, rawValuesMapperProvider, trackingMapperProvider);
  }

  /**
   * Builds the mapper straight from ready instances; the order must match the DataOfferMapper
   * constructor.
   */
  public static DataOfferMapper newInstance(DataDiscountMapper discountMapper,
      DataMerchantMapper merchantMapper, DataRawValuesMapper rawValuesMapper,
      DataTrackingDataMapper trackingMapper) {
    return new DataOfferMapper(discountMapper, merchantMapper, rawValuesMapper, trackingMapper);
  }
}
