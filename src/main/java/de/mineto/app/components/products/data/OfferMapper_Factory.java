/*
 * Supplies OfferMapper instances built from three mappers: one for API offer results, one for data
 * offers and one for presentation offers. Dagger calls create once with a provider for each and
 * calls get on every request. get resolves the three providers and hands the results to
 * newInstance, which can also be called directly with ready objects to skip the providers.
 */
package de.mineto.app.components.products.data;

import dagger.internal.Factory;

import de.mineto.api.offer.mapper.ApiOfferResultMapper;
import de.mineto.data.offer.mapper.DataOfferMapper;
import de.mineto.presentation.stationary.offer.mapper.PresentationOfferMapper;

import javax.inject.Provider;

public final class OfferMapper_Factory implements Factory<OfferMapper> {
  private final Provider<ApiOfferResultMapper> apiOfferMapperProvider;

  private final Provider<DataOfferMapper> dataOfferMapperProvider;

  private final Provider<PresentationOfferMapper> presentationOfferMapperProvider;

  public OfferMapper_Factory(Provider<ApiOfferResultMapper> apiOfferMapperProvider,
      Provider<DataOfferMapper> dataOfferMapperProvider,
      Provider<PresentationOfferMapper> presentationOfferMapperProvider) {
    this.apiOfferMapperProvider = apiOfferMapperProvider;
    this.dataOfferMapperProvider = dataOfferMapperProvider;
    this.presentationOfferMapperProvider = presentationOfferMapperProvider;
  }

  @Override
  public OfferMapper get() {
    // Providers are resolved left to right, so if the API mapper provider throws, the data and
    // presentation providers are never asked.
    return newInstance(apiOfferMapperProvider.get(), dataOfferMapperProvider.get(), presentationOfferMapperProvider.get());
  }

  public static OfferMapper_Factory create(Provider<ApiOfferResultMapper> apiOfferMapperProvider,
      Provider<DataOfferMapper> dataOfferMapperProvider,
      Provider<PresentationOfferMapper> presentationOfferMapperProvider) {
    return new OfferMapper_Factory(apiOfferMapperProvider, dataOfferMapperProvider, presentationOfferMapperProvider);
  }

  public static OfferMapper newInstance(ApiOfferResultMapper apiOfferMapper,
      DataOfferMapper dataOfferMapper, PresentationOfferMapper presentationOfferMapper) {
    return new OfferMapper(apiOfferMapper, dataOfferMapper, presentationOfferMapper);
  }
}
