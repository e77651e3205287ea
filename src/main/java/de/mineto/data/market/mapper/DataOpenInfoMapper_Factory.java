/*
 * Builds DataOpenInfoMapper for Dagger around one DataOpenIntervalMapper. The interval mapper is
 * fetched from its provider on each get(), then handed to newInstance().
 */
package de.mineto.data.market.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataOpenInfoMapper_Factory implements Factory<DataOpenInfoMapper> {
  private final Provider<DataOpenIntervalMapper> openIntervalMapperProvider;

  public DataOpenInfoMapper_Factory(Provider<DataOpenIntervalMapper> openIntervalMapperProvider) {
    this.openIntervalMapperProvider = openIntervalMapperProvider;
  }

  @Override
  public DataOpenInfoMapper get() {
    // Resolves the interval mapper at call time, so every returned DataOpenInfoMapper gets
    // whatever the provider yields then.
    return newInstance(openIntervalMapperProvider.get());
  }

  public static DataOpenInfoMapper_Factory create(
      Provider<DataOpenIntervalMapper> openIntervalMapperProvider) {
    // Returns a new factory per call; no instance is shared here.
    return new DataOpenInfoMapper_Factory(openIntervalMapperProvider);
  }

  public static DataOpenInfoMapper newInstance(DataOpenIntervalMapper openIntervalMapper) {
    return new DataOpenInfoMapper(openIntervalMapper);
  }
}
