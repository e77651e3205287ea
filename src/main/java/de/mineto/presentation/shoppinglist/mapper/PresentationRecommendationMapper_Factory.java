/*
 * Supplies PresentationRecommendationMapper objects built on a PresentationProductMapper, which is
 * stored as a provider and resolved in get(). Because the product mapper itself depends on four
 * mappers, each get() here can run that whole chain through the provider.
 */
package de.mineto.presentation.shoppinglist.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentationRecommendationMapper_Factory implements Factory<PresentationRecommendationMapper> {
  private final Provider<PresentationProductMapper> productMapperProvider;

  public PresentationRecommendationMapper_Factory(
      Provider<PresentationProductMapper> productMapperProvider) {
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public PresentationRecommendationMapper get() {
    // One product mapper is requested per call and wrapped in a new recommendation mapper.
    return newInstance(productMapperProvider.get());
  }

  public static PresentationRecommendationMapper_Factory create(
      Provider<PresentationProductMapper> productMapperProvider) {
    return new PresentationRecommendationMapper_Factory(productMapperProvider);
  }

  public static PresentationRecommendationMapper newInstance(
      PresentationProductMapper productMapper) {
    return new PresentationRecommendationMapper(productMapper);
  }
}
