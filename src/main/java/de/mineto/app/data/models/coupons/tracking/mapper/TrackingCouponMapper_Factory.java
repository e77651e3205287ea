/*
 * Dagger factory for TrackingCouponMapper, which takes no dependencies; get() builds a new mapper
 * on every call.
 */
package de.mineto.app.data.models.coupons.tracking.mapper;

import dagger.internal.Factory;

public final class TrackingCouponMapper_Factory implements Factory<TrackingCouponMapper> {
  @Override
  public TrackingCouponMapper get() {
    return newInstance();
  }

  public static TrackingCouponMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackingCouponMapper newInstance() {
    return new TrackingCouponMapper();
  }

  /**
   * The JVM initializes this holder lazily and once, so create() shares one factory without
   * locking.
   */
  private static final class InstanceHolder {
    private static final TrackingCouponMapper_Factory INSTANCE = new TrackingCouponMapper_Factory();
  }
}
