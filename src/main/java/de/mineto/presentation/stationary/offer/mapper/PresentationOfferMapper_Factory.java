/*
 * Builds PresentationOfferMapper objects for Dagger. The single provider holds the tracking data
 * mapper, and each get() resolves it and wraps the result in a new offer mapper through
 * newInstance.
 */
package de.mineto.presentation.stationary.offer.mapper;

import dagger.internal.Factory;

import de.mineto.presentation.shoppinglist.mapper.PresentationTrackingDataMapper;

import javax.inject.Provider;

public final class PresentationOfferMapper_Factory implements Factory<PresentationOfferMapper> {
  private final Provider<PresentationTrackingDataMapper> trackingMapperProvider;

  public PresentationOfferMapper_Factory(Provider<PresentationTrackingDataMapper> trackingMapperProvider) {
    this.trackingMapperProvider = trackingMapperProvider;
  }

  @Override
  public PresentationOfferMapper get() {
    return newInstance(trackingMapperProvider.get());
  }

  public static PresentationOfferMapper_Factory create(
      Provider<PresentationTrackingDataMapper> trackingMapperProvider) {
    return new PresentationOfferMapper_Factory(trackingMapperProvider);
  }

  public static PresentationOfferMapper newInstance(PresentationTrackingDataMapper mapper) {
    return new PresentationOfferMapper(mapper);
  }
}
