/*
 * Builds PresentationMarketMapper objects from three providers, for the geo-location, opening-info
 * and additional-information mappers it combines. The graph wires the providers once through
 * create and then calls get for each request. newInstance builds the mapper from mappers that
 * already exist instead of from providers.
 */
package de.mineto.presentation.stationary.market.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentationMarketMapper_Factory implements Factory<PresentationMarketMapper> {
  private final Provider<PresentationGeoLocationMapper> geoLocationMapperProvider;

  private final Provider<PresentationOpenInfoMapper> openInfoMapperProvider;

  private final Provider<PresentationAdditionalMarketInformationMapper> additionalMarketInformationMapperProvider;

  public PresentationMarketMapper_Factory(Provider<PresentationGeoLocationMapper> geoLocationMapperProvider,
      Provider<PresentationOpenInfoMapper> openInfoMapperProvider,
      Provider<PresentationAdditionalMarketInformationMapper> additionalMarketInformationMapperProvider) {
    this.geoLocationMapperProvider = geoLocationMapperProvider;
    this.openInfoMapperProvider = openInfoMapperProvider;
    this.additionalMarketInformationMapperProvider = additionalMarketInformationMapperProvider;
  }

  @Override
  public PresentationMarketMapper get() {
    // Every get queries all three providers again and builds a new mapper. The arguments follow
    // the order of the PresentationMarketMapper constructor's parameters, and because the three
    // types differ, a mismatch would fail to compile.
    return newInstance(geoLocationMapperProvider.get(), openInfoMapperProvider.get(), additionalMarketInformationMapperProvider.get());
  }

  public static PresentationMarketMapper_Factory create(
      Provider<PresentationGeoLocationMapper> geoLocationMapperProvider,
      Provider<PresentationOpenInfoMapper> openInfoMapperProvider,
      Provider<PresentationAdditionalMarketInformationMapper> additionalMarketInformationMapperProvider) {
    return new PresentationMarketMapper_Factory(geoLocationMapperProvider, openInfoMapperProvider, additionalMarketInformationMapperProvider);
  }

  /**
   * Passes the given mappers straight to the constructor with no checks of its own, so any null
   * argument reaches PresentationMarketMapper unchanged.
   */
  public static PresentationMarketMapper newInstance(PresentationGeoLocationMapper geoLocationMapper,
      PresentationOpenInfoMapper openInfoMapper,
      PresentationAdditionalMarketInformationMapper additionalMarketInformationMapper) {
    return new PresentationMarketMapper(geoLocationMapper, openInfoMapper, additionalMarketInformationMapper);
  }
}
