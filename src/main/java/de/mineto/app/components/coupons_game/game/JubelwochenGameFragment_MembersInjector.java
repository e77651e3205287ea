/*
 * Fills three fields of an already constructed JubelwochenGameFragment: the game data provider,
 * the campaign data provider and the tracking delegate factory. The constructor or create stores
 * one Provider per field, and injectMembers asks each one for a value with get() and hands it to a
 * static setter that writes the fragment field directly. The static setters also let a single
 * field be set on its own without any providers.
 */
package de.mineto.app.components.coupons_game.game;

import dagger.MembersInjector;

import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider;
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory;

import javax.inject.Provider;

public final class JubelwochenGameFragment_MembersInjector implements MembersInjector<JubelwochenGameFragment> {
  private final Provider<JubelwochenGameDataProvider> gameDataProvider;

  private final Provider<JubelwochenCampaignDataProvider> campaignDataProvider;

  private final Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider;

  public JubelwochenGameFragment_MembersInjector(
      Provider<JubelwochenGameDataProvider> gameDataProvider,
      Provider<JubelwochenCampaignDataProvider> campaignDataProvider,
      Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider) {
    this.gameDataProvider = gameDataProvider;
    this.campaignDataProvider = campaignDataProvider;
    this.trackingDelegateFactoryProvider = trackingDelegateFactoryProvider;
  }

  public static MembersInjector<JubelwochenGameFragment> create(
      Provider<JubelwochenGameDataProvider> gameDataProvider,
      Provider<JubelwochenCampaignDataProvider> campaignDataProvider,
      Provider<TrackingDelegateFactory> trackingDelegateFactoryProvider) {
    return new JubelwochenGameFragment_MembersInjector(gameDataProvider, campaignDataProvider, trackingDelegateFactoryProvider);
  }

  @Override
  public void injectMembers(JubelwochenGameFragment instance) {
    // The get() calls run in this order on every injection; if one throws, fields set before it
    // stay set and later ones stay untouched.
    injectGameDataProvider(instance, gameDataProvider.get());
    injectCampaignDataProvider(instance, campaignDataProvider.get());
    injectTrackingDelegateFactory(instance, trackingDelegateFactoryProvider.get());
  }

  public static void injectGameDataProvider(JubelwochenGameFragment instance,
      JubelwochenGameDataProvider gameDataProvider) {
    // Writes the field directly, so a null instance throws NullPointerException here.
    instance.gameDataProvider = gameDataProvider;
  }

  public static void injectCampaignDataProvider(JubelwochenGameFragment instance,
      JubelwochenCampaignDataProvider campaignDataProvider) {
    instance.campaignDataProvider = campaignDataProvider;
  }

  public static void injectTrackingDelegateFactory(JubelwochenGameFragment instance,
      TrackingDelegateFactory trackingDelegateFactory) {
    instance.trackingDelegateFactory = trackingDelegateFactory;
  }
}
