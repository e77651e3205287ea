/*
 * Factory for the dependency-free DataMerchantMapper. create() returns the same shared factory
 * each time, and get() constructs a fresh mapper on every call.
 */
package de.mineto.data.product.mapper;

import dagger.internal.Factory;

public final class DataMerchantMapper_Factory implements Factory<DataMerchantMapper> {
  @Override
  public DataMerchantMapper get() {
    return newInstance();
  }

  public static DataMerchantMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataMerchantMapper newInstance() {
    return new DataMerchantMapper();
  }

  /**
   * Class initialization runs on first access to INSTANCE and creates the factory exactly once,
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final DataMerchantMapper_Factory INSTANCE = new DataMerchantMapper_Factory();
  }
}
