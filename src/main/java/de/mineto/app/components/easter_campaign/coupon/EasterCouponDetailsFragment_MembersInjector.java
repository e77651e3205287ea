/*
 * Fills two fields of an EasterCouponDetailsFragment: the campaign data provider and the coupon
 * tracker. injectMembers resolves each provider and passes the value to a static setter, which
 * writes straight into the fragment's field. Those fields therefore cannot be private, and they
 * must be visible from this package.
 */
package de.mineto.app.components.easter_campaign.coupon;

import dagger.MembersInjector;

import de.mineto.app.components.easter_campaign.common.EasterCampaignDataProvider;

import javax.inject.Provider;

public final class EasterCouponDetailsFragment_MembersInjector
    implements MembersInjector<EasterCouponDetailsFragment> {
  private final Provider<EasterCampaignDataProvider> dataProvider;

  private final Provider<EasterCouponTracker> trackerProvider;

  public EasterCouponDetailsFragment_MembersInjector(
      Provider<EasterCampaignDataProvider> dataProvider,
      Provider<EasterCouponTracker> trackerProvider) {
    this.dataProvider = dataProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<EasterCouponDetailsFragment> create(
      Provider<EasterCampaignDataProvider> dataProvider,
      Provider<EasterCouponTracker> trackerProvider) {
    return new EasterCouponDetailsFragment_MembersInjector(dataProvider, trackerProvider);
  }

  @Override
  public void injectMembers(EasterCouponDetailsFragment instance) {
    // The data provider is assigned before the tracker. Both providers are resolved again on every
    // call, so injecting the same fragment twice replaces both fields.
    injectDataProvider(instance, dataProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * There is no null check here, so a null data provider is stored as given.
   */
  public static void injectDataProvider(
      EasterCouponDetailsFragment instance, EasterCampaignDataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  /**
   * Public and static, so a caller can assign a tracker it already has without going through the
   * provider.
   */
  public static void injectTracker(
      EasterCouponDetailsFragment instance, EasterCouponTracker tracker) {
    instance.tracker = tracker;
  }
}
