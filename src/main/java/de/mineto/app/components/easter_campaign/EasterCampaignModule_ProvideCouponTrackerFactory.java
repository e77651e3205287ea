/*
 * Dagger factory for EasterCouponTracker. get resolves the Tracker on each call and passes it to
 * the static provideCouponTracker, which calls the module method and null-checks the result. The
 * Easter campaign component calls that static method directly with the application tracker.
 */
package de.mineto.app.components.easter_campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.easter_campaign.coupon.EasterCouponTracker;
import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class EasterCampaignModule_ProvideCouponTrackerFactory implements Factory<EasterCouponTracker> {
  private final EasterCampaignModule module;

  private final Provider<Tracker> trackerProvider;

  public EasterCampaignModule_ProvideCouponTrackerFactory(EasterCampaignModule module,
      Provider<Tracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EasterCouponTracker get() {
    // Without caching, each get yields whatever the module returns for a freshly resolved tracker.
    return provideCouponTracker(module, trackerProvider.get());
  }

  public static EasterCampaignModule_ProvideCouponTrackerFactory create(EasterCampaignModule module,
      Provider<Tracker> trackerProvider) {
    return new EasterCampaignModule_ProvideCouponTrackerFactory(module, trackerProvider);
  }

  public static EasterCouponTracker provideCouponTracker(EasterCampaignModule instance, Tracker tracker) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponTracker(tracker));
  }
}
