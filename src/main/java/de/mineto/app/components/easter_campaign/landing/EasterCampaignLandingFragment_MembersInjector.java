/*
 * Fills three fields of an EasterCampaignLandingFragment: the campaign data provider, a
 * CustomTabsManager, and the landing tracker. injectMembers resolves the three providers one by
 * one and hands each value to its own static setter, which assigns the fragment field directly.
 * The campaign data provider type is the same one used by the coupon details and lottery
 * fragments.
 */
package de.mineto.app.components.easter_campaign.landing;

import dagger.MembersInjector;

import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.easter_campaign.common.EasterCampaignDataProvider;

import javax.inject.Provider;

public final class EasterCampaignLandingFragment_MembersInjector
    implements MembersInjector<EasterCampaignLandingFragment> {
  private final Provider<EasterCampaignDataProvider> dataProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  private final Provider<EasterLandingTracker> trackerProvider;

  public EasterCampaignLandingFragment_MembersInjector(
      Provider<EasterCampaignDataProvider> dataProvider,
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<EasterLandingTracker> trackerProvider) {
    this.dataProvider = dataProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<EasterCampaignLandingFragment> create(
      Provider<EasterCampaignDataProvider> dataProvider,
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<EasterLandingTracker> trackerProvider) {
    return new EasterCampaignLandingFragment_MembersInjector(
        dataProvider, customTabsManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(EasterCampaignLandingFragment instance) {
    // The fields are set in a fixed order: data provider, then custom tabs manager, then tracker.
    // If a provider throws partway through, the fields before it have already been assigned and
    // the later ones have not.
    injectDataProvider(instance, dataProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes straight to the field, so dataProvider must be non-private and reachable from this
   * package.
   */
  public static void injectDataProvider(
      EasterCampaignLandingFragment instance,
      EasterCampaignDataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  /**
   * No null check, so a null manager is stored as given.
   */
  public static void injectCustomTabsManager(
      EasterCampaignLandingFragment instance,
      CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }

  /**
   * Public and static, so the tracker can be swapped for a given instance without the provider.
   */
  public static void injectTracker(
      EasterCampaignLandingFragment instance,
      EasterLandingTracker tracker) {
    instance.tracker = tracker;
  }
}
