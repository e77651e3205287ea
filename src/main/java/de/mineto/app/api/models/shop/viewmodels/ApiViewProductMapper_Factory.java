/*
 * Assembles an ApiViewProductMapper from four sub-mappers nested in that class: discount,
 * merchant, raw values and tracking data. create() stores one Provider per sub-mapper, and each
 * get() resolves all four in that order and hands them to newInstance(), which calls the
 * constructor with the same order. Whether the sub-mappers are shared or new on each call is
 * decided by the Providers passed to create().
 */
package de.mineto.app.api.models.shop.viewmodels;

import dagger.internal.Factory;

import de.mineto.app.api.models.shop.viewmodels.ApiViewProductMapper.ApiViewDiscountMapper;
import de.mineto.app.api.models.shop.viewmodels.ApiViewProductMapper.ApiViewMerchantMapper;
import de.mineto.app.api.models.shop.viewmodels.ApiViewProductMapper.ApiViewRawValuesMapper;
import de.mineto.app.api.models.shop.viewmodels.ApiViewProductMapper.ApiViewTrackingDataMapper;

import javax.inject.Provider;

public final class ApiViewProductMapper_Factory implements Factory<ApiViewProductMapper> {
  private final Provider<ApiViewDiscountMapper> discountMapperProvider;

  private final Provider<ApiViewMerchantMapper> merchantMapperProvider;

  private final Provider<ApiViewRawValuesMapper> rawValuesMapperProvider;

  private final Provider<ApiViewTrackingDataMapper> trackingMapperProvider;

  public ApiViewProductMapper_Factory(Provider<ApiViewDiscountMapper> discountMapperProvider,
      Provider<ApiViewMerchantMapper> merchantMapperProvider,
      Provider<ApiViewRawValuesMapper> rawValuesMapperProvider,
      Provider<ApiViewTrackingDataMapper> trackingMapperProvider) {
    this.discountMapperProvider = discountMapperProvider;
    this.merchantMapperProvider = merchantMapperProvider;
    this.rawValuesMapperProvider = rawValuesMapperProvider;
    this.trackingMapperProvider = trackingMapperProvider;
  }

  @Override
  public ApiViewProductMapper get() {
    // Each get() calls get() on all four Providers, so when those Providers build new objects,
    // every product mapper receives its own set of sub-mappers.
    return newInstance(discountMapperProvider.get(), merchantMapperProvider.get(), rawValuesMapperProvider.get(), trackingMapperProvider.get());
  }

  public static ApiViewProductMapper_Factory create(
      Provider<ApiViewDiscountMapper> discountMapperProvider,
      Provider<ApiViewMerchantMapper> merchantMapperProvider,
      Provider<ApiViewRawValuesMapper> rawValuesMapperProvider,
      Provider<ApiViewTrackingDataMapper> trackingMapperProvider) {
    return new ApiViewProductMapper_Factory(discountMapperProvider, merchantMapperProvider, rawValuesMapperProvider, trackingMapperProvider);
  }

  /**
   * The parameter order is discount, merchant, raw values, tracking. Each parameter has a distinct
   * type, so passing them in the wrong order fails to compile.
   */
  public static ApiViewProductMapper newInstance(ApiViewDiscountMapper discountMapper,
      ApiViewMerchantMapper merchantMapper, ApiViewRawValuesMapper rawValuesMapper,
      ApiViewTrackingDataMapper trackingMapper) {
    return new ApiViewProductMapper(discountMapper, merchantMapper, rawValuesMapper, trackingMapper);
  }
}
