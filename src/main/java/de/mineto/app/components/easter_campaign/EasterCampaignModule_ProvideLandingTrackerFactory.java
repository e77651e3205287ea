/*
 * Dagger factory for EasterLandingTracker. get resolves the Tracker on each call and passes it to
 * the static provideLandingTracker, which calls the module method and null-checks the result. The
 * Easter campaign component calls that static method directly, for both the landing and the
 * lottery fragment.
 */
package de.mineto.app.components.easter_campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.easter_campaign.landing.EasterLandingTracker;
import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class EasterCampaignModule_ProvideLandingTrackerFactory implements Factory<EasterLandingTracker> {
  private final EasterCampaignModule module;

  private final Provider<Tracker> trackerProvider;

  public EasterCampaignModule_ProvideLandingTrackerFactory(EasterCampaignModule module,
      Provider<Tracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EasterLandingTracker get() {
    // The tracker provider is read again on every call.
    return provideLandingTracker(module, trackerProvider.get());
  }

  public static EasterCampaignModule_ProvideLandingTrackerFactory create(EasterCampaignModule module,
      Provider<Tracker> trackerProvider) {
    return new EasterCampaignModule_ProvideLandingTrackerFactory(module, trackerProvider);
  }

  public static EasterLandingTracker provideLandingTracker(EasterCampaignModule instance, Tracker tracker) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLandingTracker(tracker));
  }
}
