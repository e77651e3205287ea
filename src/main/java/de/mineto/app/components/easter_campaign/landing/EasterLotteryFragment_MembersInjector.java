/*
 * Fills two fields of an EasterLotteryFragment: the campaign data provider and an
 * EasterLandingTracker. The lottery fragment therefore uses the same tracker type as the landing
 * fragment, not a lottery-specific one. Each provider is resolved during injectMembers and
 * assigned through a static setter.
 */
package de.mineto.app.components.easter_campaign.landing;

import dagger.MembersInjector;

import de.mineto.app.components.easter_campaign.common.EasterCampaignDataProvider;

import javax.inject.Provider;

public final class EasterLotteryFragment_MembersInjector
    implements MembersInjector<EasterLotteryFragment> {
  private final Provider<EasterCampaignDataProvider> dataProvider;

  private final Provider<EasterLandingTracker> trackerProvider;

  public EasterLotteryFragment_MembersInjector(
      Provider<EasterCampaignDataProvider> dataProvider,
      Provider<EasterLandingTracker> trackerProvider) {
    this.dataProvider = dataProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<EasterLotteryFragment> create(
      Provider<EasterCampaignDataProvider> dataProvider,
      Provider<EasterLandingTracker> trackerProvider) {
    return new EasterLotteryFragment_MembersInjector(dataProvider, trackerProvider);
  }

  @Override
  public void injectMembers(EasterLotteryFragment instance) {
    // The data provider is set first, then the tracker. Both are fresh provider results on every
    // call, so a second injection replaces both fields.
    injectDataProvider(instance, dataProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Direct field write with no null check, so the fragment's dataProvider field must be visible
   * from this package.
   */
  public static void injectDataProvider(
      EasterLotteryFragment instance, EasterCampaignDataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  /**
   * Public and static, so a caller can assign an EasterLandingTracker it already has without a
   * provider.
   */
  public static void injectTracker(
      EasterLotteryFragment instance, EasterLandingTracker tracker) {
    instance.tracker = tracker;
  }
}
