/*
 * Builds RecommendationRepositoryImpl from a remote source and a DataRecommendationMapper, which
 * is itself built by DataRecommendationMapper_Factory. The providers are captured at construction
 * and queried on each get(). The static create returns a fresh factory, and newInstance builds the
 * repository from ready objects.
 */
package de.mineto.data.recommendation.repository;

import dagger.internal.Factory;

import de.mineto.data.recommendation.mapper.DataRecommendationMapper;

import javax.inject.Provider;

public final class RecommendationRepositoryImpl_Factory implements Factory<RecommendationRepositoryImpl> {
  private final Provider<RecommendationRemoteSource> remoteProvider;

  private final Provider<DataRecommendationMapper> mapperProvider;

  public RecommendationRepositoryImpl_Factory(Provider<RecommendationRemoteSource> remoteProvider,
      Provider<DataRecommendationMapper> mapperProvider) {
    this.remoteProvider = remoteProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RecommendationRepositoryImpl get() {
    // The remote source is resolved first and then the mapper, in the constructor's order. Every
    // call produces a new repository object.
    return newInstance(remoteProvider.get(), mapperProvider.get());
  }

  public static RecommendationRepositoryImpl_Factory create(
      Provider<RecommendationRemoteSource> remoteProvider,
      Provider<DataRecommendationMapper> mapperProvider) {
    return new RecommendationRepositoryImpl_Factory(remoteProvider, mapperProvider);
  }

  public static RecommendationRepositoryImpl newInstance(RecommendationRemoteSource remote,
      DataRecommendationMapper mapper) {
    return new RecommendationRepositoryImpl(remote, mapper);
  }
}
