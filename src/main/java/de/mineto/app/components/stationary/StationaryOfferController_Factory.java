/*
 * Builds StationaryOfferController from an OfferApi and an OfferSearchToLegacyMapper, each taken
 * from its own Provider. The create method wraps the two providers, get resolves both and
 * constructs a controller, and newInstance does the construction from values the caller already
 * holds.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;

import de.mineto.api.offer.OfferApi;
import de.mineto.app.components.products.data.OfferSearchToLegacyMapper;

import javax.inject.Provider;

public final class StationaryOfferController_Factory implements Factory<StationaryOfferController> {
  private final Provider<OfferApi> offerApiProvider;

  private final Provider<OfferSearchToLegacyMapper> offerSearchToLegacyMapperProvider;

  public StationaryOfferController_Factory(Provider<OfferApi> offerApiProvider,
      Provider<OfferSearchToLegacyMapper> offerSearchToLegacyMapperProvider) {
    this.offerApiProvider = offerApiProvider;
    this.offerSearchToLegacyMapperProvider = offerSearchToLegacyMapperProvider;
  }

  @Override
  public StationaryOfferController get() {
    return newInstance(offerApiProvider.get(), offerSearchToLegacyMapperProvider.get());
  }

  public static StationaryOfferController_Factory create(Provider<OfferApi> offerApiProvider,
      Provider<OfferSearchToLegacyMapper> offerSearchToLegacyMapperProvider) {
    return new StationaryOfferController_Factory(offerApiProvider, offerSearchToLegacyMapperProvider);
  }

  public static StationaryOfferController newInstance(OfferApi offerApi,
      OfferSearchToLegacyMapper offerSearchToLegacyMapper) {
    return new StationaryOfferController(offerApi, offerSearchToLegacyMapper);
  }
}
