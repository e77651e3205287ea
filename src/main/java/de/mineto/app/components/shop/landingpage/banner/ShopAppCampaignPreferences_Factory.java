/*
 * Supplies ShopAppCampaignPreferences objects to Dagger by wrapping the SharedPreferences taken
 * from sharedPrefsProvider. The static create and newInstance let callers build the factory, or
 * the preferences object directly, without get().
 */
package de.mineto.app.components.shop.landingpage.banner;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopAppCampaignPreferences_Factory implements Factory<ShopAppCampaignPreferences> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public ShopAppCampaignPreferences_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ShopAppCampaignPreferences get() {
    // A new ShopAppCampaignPreferences is made per call; only the SharedPreferences may be shared,
    // depending on the provider's scoping.
    return newInstance(sharedPrefsProvider.get());
  }

  public static ShopAppCampaignPreferences_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new ShopAppCampaignPreferences_Factory(sharedPrefsProvider);
  }

  public static ShopAppCampaignPreferences newInstance(SharedPreferences sharedPrefs) {
    return new ShopAppCampaignPreferences(sharedPrefs);
  }
}
