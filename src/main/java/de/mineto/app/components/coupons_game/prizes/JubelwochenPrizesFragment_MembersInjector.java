/*
 * Fills two fields of an already constructed JubelwochenPrizesFragment: the campaign data
 * provider, stored in the field named dataProvider, and the custom tabs manager. injectMembers
 * fetches each from its Provider with get() and passes it to a static setter that assigns the
 * field directly.
 */
package de.mineto.app.components.coupons_game.prizes;

import dagger.MembersInjector;

import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider;
import de.mineto.app.components.customtabs.CustomTabsManager;

import javax.inject.Provider;

public final class JubelwochenPrizesFragment_MembersInjector implements MembersInjector<JubelwochenPrizesFragment> {
  private final Provider<JubelwochenCampaignDataProvider> dataProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  public JubelwochenPrizesFragment_MembersInjector(
      Provider<JubelwochenCampaignDataProvider> dataProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    this.dataProvider = dataProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
  }

  public static MembersInjector<JubelwochenPrizesFragment> create(
      Provider<JubelwochenCampaignDataProvider> dataProvider,
      Provider<CustomTabsManager> customTabsManagerProvider) {
    return new JubelwochenPrizesFragment_MembersInjector(dataProvider, customTabsManagerProvider);
  }

  @Override
  public void injectMembers(JubelwochenPrizesFragment instance) {
    // Campaign data is fetched and set before the custom tabs manager; if the first get() throws,
    // neither field changes.
    injectDataProvider(instance, dataProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
  }

  public static void injectDataProvider(JubelwochenPrizesFragment instance,
      JubelwochenCampaignDataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectCustomTabsManager(JubelwochenPrizesFragment instance,
      CustomTabsManager customTabsManager) {
    // A null instance throws NullPointerException here; a null manager is stored as is.
    instance.customTabsManager = customTabsManager;
  }
}
