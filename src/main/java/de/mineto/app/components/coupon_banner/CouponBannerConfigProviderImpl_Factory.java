/*
 * Supplies CouponBannerConfigProviderImpl objects to Dagger: get() and newInstance() build a new
 * one on each call with the no-argument constructor, while create() returns one shared factory.
 */
package de.mineto.app.components.coupon_banner;

import dagger.internal.Factory;

public final class CouponBannerConfigProviderImpl_Factory implements Factory<CouponBannerConfigProviderImpl> {
  @Override
  public CouponBannerConfigProviderImpl get() {
    return newInstance();
  }

  public static CouponBannerConfigProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponBannerConfigProviderImpl newInstance() {
    return new CouponBannerConfigProviderImpl();
  }

  /**
   * Holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CouponBannerConfigProviderImpl_Factory INSTANCE = new CouponBannerConfigProviderImpl_Factory();
  }
}
