/*
 * Supplies ShopAppCampaignConfigProviderImpl objects to Dagger. Each get() pulls a
 * ShopAppCampaignPreferences from prefsProvider and passes it to the constructor. The static
 * create and newInstance let callers build the factory, or the object itself, without going
 * through get().
 */
package de.mineto.app.components.shop.landingpage.banner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopAppCampaignConfigProviderImpl_Factory implements Factory<ShopAppCampaignConfigProviderImpl> {
  private final Provider<ShopAppCampaignPreferences> prefsProvider;

  public ShopAppCampaignConfigProviderImpl_Factory(
      Provider<ShopAppCampaignPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ShopAppCampaignConfigProviderImpl get() {
    // The provider is asked again on every get(), so whether two results share preferences depends
    // on how that provider is scoped.
    return newInstance(prefsProvider.get());
  }

  public static ShopAppCampaignConfigProviderImpl_Factory create(
      Provider<ShopAppCampaignPreferences> prefsProvider) {
    return new ShopAppCampaignConfigProviderImpl_Factory(prefsProvider);
  }

  public static ShopAppCampaignConfigProviderImpl newInstance(
      ShopAppCampaignPreferences prefs) {
    return new ShopAppCampaignConfigProviderImpl(prefs);
  }
}
