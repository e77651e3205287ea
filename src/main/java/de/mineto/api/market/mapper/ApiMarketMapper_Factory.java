/*
 * Assembles an ApiMarketMapper from four sub-mappers for address, geolocation, opening info and
 * additional market information, each from its own Provider. get pulls one value from every
 * provider and passes them to newInstance in the order of the ApiMarketMapper constructor's
 * parameters. The open-info mapper needs an ApiOpenIntervalMapper of its own, as its factory in
 * this package shows, so resolving that provider may build a second level of mappers.
 */
package de.mineto.api.market.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiMarketMapper_Factory implements Factory<ApiMarketMapper> {
  private final Provider<ApiAddressMapper> apiAddressMapperProvider;

  private final Provider<ApiGeoLocationMapper> apiGeoLocationMapperProvider;

  private final Provider<ApiOpenInfoMapper> apiOpenInfoMapperProvider;

  private final Provider<ApiAdditionalMarketInformationMapper> apiAdditionalMarketInformationMapperProvider;

  /**
   * Only stores the providers, so no sub-mapper is built until get runs.
   */
  public ApiMarketMapper_Factory(Provider<ApiAddressMapper> apiAddressMapperProvider,
      Provider<ApiGeoLocationMapper> apiGeoLocationMapperProvider,
      Provider<ApiOpenInfoMapper> apiOpenInfoMapperProvider,
      Provider<ApiAdditionalMarketInformationMapper> apiAdditionalMarketInformationMapperProvider) {
    this.apiAddressMapperProvider = apiAddressMapperProvider;
    this.apiGeoLocationMapperProvider = apiGeoLocationMapperProvider;
    this.apiOpenInfoMapperProvider = apiOpenInfoMapperProvider;
    this.apiAdditionalMarketInformationMapperProvider = apiAdditionalMarketInformationMapperProvider;
  }

  @Override
  public ApiMarketMapper get() {
    // All four providers are called on every get, from address to additional information. Because
    // the four parameter types all differ, any change to this argument order fails to compile.
    return newInstance(apiAddressMapperProvider.get(), apiGeoLocationMapperProvider.get(), apiOpenInfoMapperProvider.get(), apiAdditionalMarketInformationMapperProvider.get());
  }

  public static ApiMarketMapper_Factory create(Provider<ApiAddressMapper> apiAddressMapperProvider,
      Provider<ApiGeoLocationMapper> apiGeoLocationMapperProvider,
      Provider<ApiOpenInfoMapper> apiOpenInfoMapperProvider,
      Provider<ApiAdditionalMarketInformationMapper> apiAdditionalMarketInformationMapperProvider) {
    return new ApiMarketMapper_Factory(apiAddressMapperProvider, apiGeoLocationMapperProvider, apiOpenInfoMapperProvider, apiAdditionalMarketInformationMapperProvider);
  }

  /**
   * Builds the mapper directly from sub-mappers the caller already has.
   */
  public static ApiMarketMapper newInstance(ApiAddressMapper apiAddressMapper,
      ApiGeoLocationMapper apiGeoLocationMapper, ApiOpenInfoMapper apiOpenInfoMapper,
      ApiAdditionalMarketInformationMapper apiAdditionalMarketInformationMapper) {
    return new ApiMarketMapper(apiAddressMapper, apiGeoLocationMapper, apiOpenInfoMapper, apiAdditionalMarketInformationMapper);
  }
}
