/*
 * Builds RecipesAppCampaignPreferences objects for Dagger, each wrapping the SharedPreferences
 * that its provider returns.
 */
package de.mineto.app.components.recipescampaign;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipesAppCampaignPreferences_Factory implements Factory<RecipesAppCampaignPreferences> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public RecipesAppCampaignPreferences_Factory(
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Resolves SharedPreferences again on each call and hands it to a fresh preferences wrapper; the
   * binding behind sharedPrefsProvider decides which SharedPreferences instance is used.
   */
  @Override
  public RecipesAppCampaignPreferences get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static RecipesAppCampaignPreferences_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new RecipesAppCampaignPreferences_Factory(sharedPrefsProvider);
  }

  public static RecipesAppCampaignPreferences newInstance(SharedPreferences sharedPrefs) {
    return new RecipesAppCampaignPreferences(sharedPrefs);
  }
}
