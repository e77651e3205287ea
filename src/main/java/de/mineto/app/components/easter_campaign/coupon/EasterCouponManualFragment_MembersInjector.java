/*
 * Writes an EasterCouponTracker into the tracker field of an EasterCouponManualFragment, which is
 * the only field this injector sets. The tracker provider is resolved once for each injectMembers
 * call.
 */
package de.mineto.app.components.easter_campaign.coupon;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EasterCouponManualFragment_MembersInjector
    implements MembersInjector<EasterCouponManualFragment> {
  private final Provider<EasterCouponTracker> trackerProvider;

  public EasterCouponManualFragment_MembersInjector(
      Provider<EasterCouponTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<EasterCouponManualFragment> create(
      Provider<EasterCouponTracker> trackerProvider) {
    return new EasterCouponManualFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(EasterCouponManualFragment instance) {
    // Because the provider is resolved on each call, the tracker it returns may differ between
    // fragments.
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's tracker field must be visible within this
   * package.
   */
  public static void injectTracker(
      EasterCouponManualFragment instance, EasterCouponTracker tracker) {
    instance.tracker = tracker;
  }
}
