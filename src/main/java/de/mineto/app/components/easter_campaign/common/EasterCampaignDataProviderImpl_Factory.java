/*
 * Builds EasterCampaignDataProviderImpl objects for Dagger from two dependencies, a campaign
 * preferences object and a system time source. get resolves both providers and passes the results
 * to newInstance, which calls the constructor. Each call therefore returns a new data provider,
 * even if the providers hand back the same dependencies.
 */
package de.mineto.app.components.easter_campaign.common;

import dagger.internal.Factory;

import de.mineto.app.utils.SystemTimeProvider;

import javax.inject.Provider;

public final class EasterCampaignDataProviderImpl_Factory
    implements Factory<EasterCampaignDataProviderImpl> {
  private final Provider<EasterCampaignPreferences> prefsProvider;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  public EasterCampaignDataProviderImpl_Factory(
      Provider<EasterCampaignPreferences> prefsProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    this.prefsProvider = prefsProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public EasterCampaignDataProviderImpl get() {
    // The preferences provider is resolved before the time provider, matching the constructor's
    // argument order.
    return newInstance(prefsProvider.get(), systemTimeProvider.get());
  }

  public static EasterCampaignDataProviderImpl_Factory create(
      Provider<EasterCampaignPreferences> prefsProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    return new EasterCampaignDataProviderImpl_Factory(prefsProvider, systemTimeProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the object without a factory or
   * any providers.
   */
  public static EasterCampaignDataProviderImpl newInstance(
      EasterCampaignPreferences preferences, SystemTimeProvider systemTimeProvider) {
    return new EasterCampaignDataProviderImpl(preferences, systemTimeProvider);
  }
}
