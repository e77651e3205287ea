/*
 * Supplies EasterCouponBannerConfigProviderImpl objects to Dagger: get() and newInstance() build a
 * new one on each call with the no-argument constructor, while create() returns one shared factory
 * instance.
 */
package de.mineto.app.components.coupon_banner;

import dagger.internal.Factory;

public final class EasterCouponBannerConfigProviderImpl_Factory implements Factory<EasterCouponBannerConfigProviderImpl> {
  @Override
  public EasterCouponBannerConfigProviderImpl get() {
    return newInstance();
  }

  public static EasterCouponBannerConfigProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EasterCouponBannerConfigProviderImpl newInstance() {
    return new EasterCouponBannerConfigProviderImpl();
  }

  /**
   * Holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final EasterCouponBannerConfigProviderImpl_Factory INSTANCE = new EasterCouponBannerConfigProviderImpl_Factory();
  }
}
