/*
 * Assembles an ApiBasketMapper from five collaborators: a product mapper, a merchant basket mapper
 * and three nested ApiBasketMapper mappers for motivation, tracking data and raw values. The
 * factory keeps one provider per collaborator and resolves all five together when get() runs, so
 * nothing is built while the object graph is merely being wired. ApiMerchantBasketMapper_Factory
 * also takes an ApiViewProductMapper provider, so the product mapper may appear twice in one
 * basket mapper graph; whether both are the same object depends on how that binding is scoped.
 */
package de.mineto.api.basket;

import dagger.internal.Factory;

import de.mineto.app.api.models.shop.viewmodels.ApiViewProductMapper;

import javax.inject.Provider;

public final class ApiBasketMapper_Factory implements Factory<ApiBasketMapper> {
  private final Provider<ApiViewProductMapper> productMapperProvider;

  private final Provider<ApiMerchantBasketMapper> merchantBasketMapperProvider;

  private final Provider<ApiBasketMapper.ApiBasketMotivationMapper> motivationMapperProvider;

  private final Provider<ApiBasketMapper.ApiBasketTrackingDataMapper> trackingMapperProvider;

  private final Provider<ApiBasketMapper.ApiBasketRawValuesMapper> rawValuesMapperProvider;

  public ApiBasketMapper_Factory(Provider<ApiViewProductMapper> productMapperProvider,
      Provider<ApiMerchantBasketMapper> merchantBasketMapperProvider,
      Provider<ApiBasketMapper.ApiBasketMotivationMapper> motivationMapperProvider,
      Provider<ApiBasketMapper.ApiBasketTrackingDataMapper> trackingMapperProvider,
      Provider<ApiBasketMapper.ApiBasketRawValuesMapper> rawValuesMapperProvider) {
    this.productMapperProvider = productMapperProvider;
    this.merchantBasketMapperProvider = merchantBasketMapperProvider;
    this.motivationMapperProvider = motivationMapperProvider;
    this.trackingMapperProvider = trackingMapperProvider;
    this.rawValuesMapperProvider = rawValuesMapperProvider;
  }

  @Override
  public ApiBasketMapper get() {
    // Providers are read once per call in constructor parameter order, so any lazily built
    // dependency is created here; all five types differ, so a wrong argument order fails to
    // compile.
    return newInstance(productMapperProvider.get(), merchantBasketMapperProvider.get(), motivationMapperProvider.get(), trackingMapperProvider.get(), rawValuesMapperProvider.get());
  }

  public static ApiBasketMapper_Factory create(
      Provider<ApiViewProductMapper> productMapperProvider,
      Provider<ApiMerchantBasketMapper> merchantBasketMapperProvider,
      Provider<ApiBasketMapper.ApiBasketMotivationMapper> motivationMapperProvider,
      Provider<ApiBasketMapper.ApiBasketTrackingDataMapper> trackingMapperProvider,
      Provider<ApiBasketMapper.ApiBasketRawValuesMapper> rawValuesMapperProvider) {
    // Each call returns a separate factory around the same providers; unlike the no-argument
    // factories, none is cached.
    return new ApiBasketMapper_Factory(productMapperProvider, merchantBasketMapperProvider, motivationMapperProvider, trackingMapperProvider, rawValuesMapperProvider);
  }

  /**
   * Lets code that already holds all five mappers build an ApiBasketMapper directly, skipping
   * providers; the parameter order mirrors the ApiBasketMapper constructor.
   */
  public static ApiBasketMapper newInstance(ApiViewProductMapper productMapper,
      ApiMerchantBasketMapper merchantBasketMapper,
      ApiBasketMapper.ApiBasketMotivationMapper motivationMapper,
      ApiBasketMapper.ApiBasketTrackingDataMapper trackingMapper,
      ApiBasketMapper.ApiBasketRawValuesMapper rawValuesMapper) {
    return new ApiBasketMapper(productMapper, merchantBasketMapper, motivationMapper, trackingMapper, rawValuesMapper);
  }
}
