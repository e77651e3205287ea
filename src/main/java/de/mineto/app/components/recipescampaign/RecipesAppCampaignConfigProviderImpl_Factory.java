/*
 * Builds RecipesAppCampaignConfigProviderImpl objects for Dagger from a provider of
 * RecipesAppCampaignPreferences.
 */
package de.mineto.app.components.recipescampaign;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipesAppCampaignConfigProviderImpl_Factory implements Factory<RecipesAppCampaignConfigProviderImpl> {
  private final Provider<RecipesAppCampaignPreferences> prefsProvider;

  public RecipesAppCampaignConfigProviderImpl_Factory(
      Provider<RecipesAppCampaignPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * Asks the preferences provider on every call and constructs a new config provider, so whether
   * callers share one instance depends on the binding's scope.
   */
  @Override
  public RecipesAppCampaignConfigProviderImpl get() {
    return newInstance(prefsProvider.get());
  }

  public static RecipesAppCampaignConfigProviderImpl_Factory create(
      Provider<RecipesAppCampaignPreferences> prefsProvider) {
    return new RecipesAppCampaignConfigProviderImpl_Factory(prefsProvider);
  }

  /**
   * Direct construction path that skips providers and uses the preferences object as given.
   */
  public static RecipesAppCampaignConfigProviderImpl newInstance(RecipesAppCampaignPreferences prefs) {
    return new RecipesAppCampaignConfigProviderImpl(prefs);
  }
}
