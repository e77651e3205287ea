/*
 * Builds PresentationProductMapper objects composed of four smaller mappers: discount, merchant,
 * raw values and tracking data. The public constructor or create() records one provider per
 * mapper. get() obtains an instance from each provider and passes them to newInstance(), which
 * invokes the product mapper constructor. The recommendation mapper factory depends on this one,
 * so resolving a product mapper here also happens whenever a recommendation mapper is built.
 */
package de.mineto.presentation.shoppinglist.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentationProductMapper_Factory implements Factory<PresentationProductMapper> {
  private final Provider<PresentationDiscountMapper> discountMapperProvider;

  private final Provider<PresentationMerchantMapper> merchantMapperProvider;

  private final Provider<PresentationRawValuesMapper> rawValuesMapperProvider;

  /**
   * Named for product tracking data but typed as the general PresentationTrackingDataMapper; it
   * supplies the fourth constructor argument.
   */
  private final Provider<PresentationTrackingDataMapper> productTrackingDataMapperProvider;

  public PresentationProductMapper_Factory(
      Provider<PresentationDiscountMapper> discountMapperProvider,
      Provider<PresentationMerchantMapper> merchantMapperProvider,
      Provider<PresentationRawValuesMapper> rawValuesMapperProvider,
      Provider<PresentationTrackingDataMapper> productTrackingDataMapperProvider) {
    this.discountMapperProvider = discountMapperProvider;
    this.merchantMapperProvider = merchantMapperProvider;
    this.rawValuesMapperProvider = rawValuesMapperProvider;
    this.productTrackingDataMapperProvider = productTrackingDataMapperProvider;
  }

  @Override
  public PresentationProductMapper get() {
    // Each call yields a new product mapper. The sub-mappers are requested in constructor order,
    // so a provider that builds new objects also gives each product mapper its own sub-mappers.
    return newInstance(discountMapperProvider.get(), merchantMapperProvider.get(), rawValuesMapperProvider.get(), productTrackingDataMapperProvider.get());
  }

  public static PresentationProductMapper_Factory create(
      Provider<PresentationDiscountMapper> discountMapperProvider,
      Provider<PresentationMerchantMapper> merchantMapperProvider,
      Provider<PresentationRawValuesMapper> rawValuesMapperProvider,
      Provider<PresentationTrackingDataMapper> productTrackingDataMapperProvider) {
    return new PresentationProductMapper_Factory(discountMapperProvider, merchantMapperProvider, rawValuesMapperProvider, productTrackingDataMapperProvider);
  }

  /**
   * This path constructs the mapper directly, and the argument order discount, merchant, raw
   * values, tracking data must match the product mapper constructor.
   */
  public static PresentationProductMapper newInstance(PresentationDiscountMapper discountMapper,
      PresentationMerchantMapper merchantMapper, PresentationRawValuesMapper rawValuesMapper,
      PresentationTrackingDataMapper productTrackingDataMapper) {
    return new PresentationProductMapper(discountMapper, merchantMapper, rawValuesMapper, productTrackingDataMapper);
  }
}
