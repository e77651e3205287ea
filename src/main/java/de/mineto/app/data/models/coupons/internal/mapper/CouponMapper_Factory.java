/*
 * Dagger factory for CouponMapper, which takes no dependencies; get() returns a new mapper on each
 * call.
 */
package de.mineto.app.data.models.coupons.internal.mapper;

import dagger.internal.Factory;

public final class CouponMapper_Factory implements Factory<CouponMapper> {
  @Override
  public CouponMapper get() {
    return newInstance();
  }

  public static CouponMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponMapper newInstance() {
    return new CouponMapper();
  }

  /**
   * Holder idiom: the single factory is created only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final CouponMapper_Factory INSTANCE = new CouponMapper_Factory();
  }
}
