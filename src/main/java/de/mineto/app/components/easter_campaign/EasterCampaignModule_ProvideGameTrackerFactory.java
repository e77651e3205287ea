/*
 * Dagger factory for EasterGameTracker. get resolves the Tracker on each call and passes it to the
 * static provideGameTracker, which calls the module method and null-checks the result. The Easter
 * campaign component calls that static method directly.
 */
package de.mineto.app.components.easter_campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.easter_campaign.game.EasterGameTracker;
import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class EasterCampaignModule_ProvideGameTrackerFactory implements Factory<EasterGameTracker> {
  private final EasterCampaignModule module;

  private final Provider<Tracker> trackerProvider;

  public EasterCampaignModule_ProvideGameTrackerFactory(EasterCampaignModule module,
      Provider<Tracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EasterGameTracker get() {
    // A new tracker lookup happens on each call; nothing is stored.
    return provideGameTracker(module, trackerProvider.get());
  }

  public static EasterCampaignModule_ProvideGameTrackerFactory create(EasterCampaignModule module,
      Provider<Tracker> trackerProvider) {
    return new EasterCampaignModule_ProvideGameTrackerFactory(module, trackerProvider);
  }

  public static EasterGameTracker provideGameTracker(EasterCampaignModule instance, Tracker tracker) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGameTracker(tracker));
  }
}
