/*
 * Builds an OfferRemoteSourceImpl from an OfferApi and an ApiOfferResultMapper, each supplied by a
 * provider. The providers are stored at construction and queried only inside get, api first. Each
 * get therefore returns a new remote source built from whatever the two providers return at that
 * moment.
 */
package de.mineto.api.offer;

import dagger.internal.Factory;

import de.mineto.api.offer.mapper.ApiOfferResultMapper;

import javax.inject.Provider;

public final class OfferRemoteSourceImpl_Factory implements Factory<OfferRemoteSourceImpl> {
  private final Provider<OfferApi> apiProvider;

  private final Provider<ApiOfferResultMapper> mapperProvider;

  public OfferRemoteSourceImpl_Factory(Provider<OfferApi> apiProvider,
      Provider<ApiOfferResultMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OfferRemoteSourceImpl get() {
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static OfferRemoteSourceImpl_Factory create(Provider<OfferApi> apiProvider,
      Provider<ApiOfferResultMapper> mapperProvider) {
    return new OfferRemoteSourceImpl_Factory(apiProvider, mapperProvider);
  }

  /**
   * Skips the providers so callers can pass their own api and mapper.
   */
  public static OfferRemoteSourceImpl newInstance(OfferApi api, ApiOfferResultMapper mapper) {
    return new OfferRemoteSourceImpl(api, mapper);
  }
}
