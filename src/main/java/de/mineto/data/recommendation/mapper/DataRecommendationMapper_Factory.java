/*
 * Builds DataRecommendationMapper around a DataProductMapper taken from a provider. The product
 * mapper is resolved only inside get(), so the graph can create this factory before a product
 * mapper is needed. Each call to get or newInstance returns a new recommendation mapper.
 */
package de.mineto.data.recommendation.mapper;

import dagger.internal.Factory;

import de.mineto.data.product.mapper.DataProductMapper;

import javax.inject.Provider;

public final class DataRecommendationMapper_Factory implements Factory<DataRecommendationMapper> {
  private final Provider<DataProductMapper> productMapperProvider;

  public DataRecommendationMapper_Factory(Provider<DataProductMapper> productMapperProvider) {
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public DataRecommendationMapper get() {
    // The product mapper provider is queried once per call.
    return newInstance(productMapperProvider.get());
  }

  public static DataRecommendationMapper_Factory create(
      Provider<DataProductMapper> productMapperProvider) {
    return new DataRecommendationMapper_Factory(productMapperProvider);
  }

  public static DataRecommendationMapper newInstance(DataProductMapper productMapper) {
    return new DataRecommendationMapper(productMapper);
  }
}
