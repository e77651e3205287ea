/*
 * Supplies BenefitsRemoteImpl objects by combining a BenefitsApi, a BenefitMapper and a
 * CouponMapper obtained from three providers. get() resolves all three on every call and hands
 * them to newInstance. The static create and newInstance serve callers that want a reusable
 * factory or already hold the dependencies.
 */
package de.mineto.app.data.benefits.remote;

import dagger.internal.Factory;

import de.mineto.app.data.models.benefits.external.mapper.BenefitMapper;
import de.mineto.app.data.models.coupons.internal.mapper.CouponMapper;

import javax.inject.Provider;

public final class BenefitsRemoteImpl_Factory implements Factory<BenefitsRemoteImpl> {
  private final Provider<BenefitsApi> apiProvider;

  private final Provider<BenefitMapper> benefitsMapperProvider;

  /**
   * Yields the CouponMapper that becomes the third constructor argument of BenefitsRemoteImpl.
   */
  private final Provider<CouponMapper> toCouponProvider;

  public BenefitsRemoteImpl_Factory(Provider<BenefitsApi> apiProvider,
      Provider<BenefitMapper> benefitsMapperProvider, Provider<CouponMapper> toCouponProvider) {
    this.apiProvider = apiProvider;
    this.benefitsMapperProvider = benefitsMapperProvider;
    this.toCouponProvider = toCouponProvider;
  }

  @Override
  public BenefitsRemoteImpl get() {
    // Providers are resolved left to right, so a failure in the API provider stops the call before
    // either mapper is requested.
    return newInstance(apiProvider.get(), benefitsMapperProvider.get(), toCouponProvider.get());
  }

  public static BenefitsRemoteImpl_Factory create(Provider<BenefitsApi> apiProvider,
      Provider<BenefitMapper> benefitsMapperProvider, Provider<CouponMapper> toCouponProvider) {
    return new BenefitsRemoteImpl_Factory(apiProvider, benefitsMapperProvider, toCouponProvider);
  }

  public static BenefitsRemoteImpl newInstance(BenefitsApi api, BenefitMapper benefitsMapper,
      CouponMapper toCoupon) {
    return new BenefitsRemoteImpl(api, benefitsMapper, toCoupon);
  }
}
