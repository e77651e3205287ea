/*
 * Creates ApiOpenInfoMapper objects, each given an ApiOpenIntervalMapper. create and the
 * constructor only store the interval-mapper provider. get asks that provider for a value on every
 * call and passes it to newInstance, which calls the constructor.
 */
package de.mineto.api.market.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiOpenInfoMapper_Factory implements Factory<ApiOpenInfoMapper> {
  private final Provider<ApiOpenIntervalMapper> apiOpenIntervalMapperProvider;

  public ApiOpenInfoMapper_Factory(
      Provider<ApiOpenIntervalMapper> apiOpenIntervalMapperProvider) {
    this.apiOpenIntervalMapperProvider = apiOpenIntervalMapperProvider;
  }

  @Override
  public ApiOpenInfoMapper get() {
    return newInstance(apiOpenIntervalMapperProvider.get());
  }

  public static ApiOpenInfoMapper_Factory create(
      Provider<ApiOpenIntervalMapper> apiOpenIntervalMapperProvider) {
    return new ApiOpenInfoMapper_Factory(apiOpenIntervalMapperProvider);
  }

  public static ApiOpenInfoMapper newInstance(ApiOpenIntervalMapper apiOpenIntervalMapper) {
    return new ApiOpenInfoMapper(apiOpenIntervalMapper);
  }
}
