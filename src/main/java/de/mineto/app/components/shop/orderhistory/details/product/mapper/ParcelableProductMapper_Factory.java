/*
 * Wires a ParcelableProductMapper from four collaborator mappers: discount, merchant, raw values
 * and tracking data. The factory holds only Providers for them. When get runs, it resolves all
 * four and passes them to newInstance, which calls the constructor in that fixed order. The public
 * constructor and create both build the factory from the same four Providers.
 */
package de.mineto.app.components.shop.orderhistory.details.product.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParcelableProductMapper_Factory implements Factory<ParcelableProductMapper> {
  private final Provider<ParcelableDiscountMapper> discountMapperProvider;

  private final Provider<ParcelableMerchantMapper> merchantMapperProvider;

  private final Provider<ParcelableRawValuesMapper> rawValuesMapperProvider;

  private final Provider<ParcelableTrackingDataMapper> trackingDataMapperProvider;

  public ParcelableProductMapper_Factory(Provider<ParcelableDiscountMapper> discountMapperProvider,
      Provider<ParcelableMerchantMapper> merchantMapperProvider,
      Provider<ParcelableRawValuesMapper> rawValuesMapperProvider,
      Provider<ParcelableTrackingDataMapper> trackingDataMapperProvider) {
    this.discountMapperProvider = discountMapperProvider;
    this.merchantMapperProvider = merchantMapperProvider;
    this.rawValuesMapperProvider = rawValuesMapperProvider;
    this.trackingDataMapperProvider = trackingDataMapperProvider;
  }

  @Override
  public ParcelableProductMapper get() {
    // All four Providers are queried on every get call. Whether different product mappers share
    // their sub-mappers therefore depends on how those Providers are scoped, not on this class.
    return newInstance(discountMapperProvider.get(), merchantMapperProvider.get(),
        rawValuesMapperProvider.get(), trackingDataMapperProvider.get());
  }

  /**
   * Takes the same four Providers as the constructor and adds nothing, so either route gives an
   * identical factory.
   */
  public static ParcelableProductMapper_Factory create(
      Provider<ParcelableDiscountMapper> discountMapperProvider,
      Provider<ParcelableMerchantMapper> merchantMapperProvider,
      Provider<ParcelableRawValuesMapper> rawValuesMapperProvider,
      Provider<ParcelableTrackingDataMapper> trackingDataMapperProvider) {
    return new ParcelableProductMapper_Factory(discountMapperProvider, merchantMapperProvider,
        rawValuesMapperProvider, trackingDataMapperProvider);
  }

  /**
   * Public and static, so code holding concrete mapper objects, such as a test, can build a
   * ParcelableProductMapper without setting up any Provider.
   */
  public static ParcelableProductMapper newInstance(ParcelableDiscountMapper discountMapper,
      ParcelableMerchantMapper merchantMapper, ParcelableRawValuesMapper rawValuesMapper,
      ParcelableTrackingDataMapper trackingDataMapper) {
    return new ParcelableProductMapper(discountMapper, merchantMapper, rawValuesMapper,
        trackingDataMapper);
  }
}
