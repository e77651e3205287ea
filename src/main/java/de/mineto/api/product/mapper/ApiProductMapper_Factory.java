/*
 * Builds ApiProductMapper objects for Dagger from providers of its four helper mappers: discount,
 * merchant, raw values and tracking data. create() and the constructor only store the providers;
 * get() draws one value from each and passes them to newInstance(), which calls the
 * ApiProductMapper constructor. The factory holds no other state.
 */
package de.mineto.api.product.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiProductMapper_Factory implements Factory<ApiProductMapper> {
  private final Provider<ApiDiscountMapper> discountMapperProvider;

  private final Provider<ApiMerchantMapper> merchantMapperProvider;

  private final Provider<ApiRawValuesMapper> rawValuesMapperProvider;

  private final Provider<ApiTrackingDataMapper> trackingMapperProvider;

  public ApiProductMapper_Factory(
      Provider<ApiDiscountMapper> discountMapperProvider,
      Provider<ApiMerchantMapper> merchantMapperProvider,
      Provider<ApiRawValuesMapper> rawValuesMapperProvider,
      Provider<ApiTrackingDataMapper> trackingMapperProvider) {
    this.discountMapperProvider = discountMapperProvider;
    this.merchantMapperProvider = merchantMapperProvider;
    this.rawValuesMapperProvider = rawValuesMapperProvider;
    this.trackingMapperProvider = trackingMapperProvider;
  }

  @Override
  public ApiProductMapper get() {
    // Providers are queried in argument order, discount first and tracking last; whether repeated
    // get() calls share helper mappers depends on what those providers return.
    return newInstance(
        discountMapperProvider.get(),
        merchantMapperProvider.get(),
        rawValuesMapperProvider.get(),
        trackingMapperProvider.get());
  }

  public static ApiProductMapper_Factory create(
      Provider<ApiDiscountMapper> discountMapperProvider,
      Provider<ApiMerchantMapper> merchantMapperProvider,
      Provider<ApiRawValuesMapper> rawValuesMapperProvider,
      Provider<ApiTrackingDataMapper> trackingMapperProvider) {
    return new ApiProductMapper_Factory(
        discountMapperProvider,
        merchantMapperProvider,
        rawValuesMapperProvider,
        trackingMapperProvider);
  }

  /**
   * Lets a caller with ready mapper instances skip the providers; the arguments pass straight
   * through in order.
   */
  public static ApiProductMapper newInstance(
      ApiDiscountMapper discountMapper,
      ApiMerchantMapper merchantMapper,
      ApiRawValuesMapper rawValuesMapper,
      ApiTrackingDataMapper trackingMapper) {
    return new ApiProductMapper(
        discountMapper, merchantMapper, rawValuesMapper, trackingMapper);
  }
}
