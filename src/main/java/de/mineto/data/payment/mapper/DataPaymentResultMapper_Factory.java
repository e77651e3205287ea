/*
 * Provides DataPaymentResultMapper instances through a lazily created, shared, stateless factory.
 * Each call to get() or newInstance() still allocates a separate mapper.
 */
package de.mineto.data.payment.mapper;

import dagger.internal.Factory;

public final class DataPaymentResultMapper_Factory implements Factory<DataPaymentResultMapper> {
  @Override
  public DataPaymentResultMapper get() {
    return newInstance();
  }

  public static DataPaymentResultMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataPaymentResultMapper newInstance() {
    return new DataPaymentResultMapper();
  }

  /**
   * INSTANCE is initialized on the first use of this class, which gives thread-safe lazy creation
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DataPaymentResultMapper_Factory INSTANCE = new DataPaymentResultMapper_Factory();
  }
}
