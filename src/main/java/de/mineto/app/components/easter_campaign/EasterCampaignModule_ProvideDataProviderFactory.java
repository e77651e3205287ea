/*
 * Dagger factory for EasterCampaignDataProvider. get resolves the preferences and the system time
 * provider from their providers and passes both to the static provideDataProvider, which calls the
 * module method and null-checks the result. The Easter campaign component calls the static method
 * directly, passing new preferences and a time provider from the module. No factory instance is
 * used there.
 */
package de.mineto.app.components.easter_campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.easter_campaign.common.EasterCampaignDataProvider;
import de.mineto.app.components.easter_campaign.common.EasterCampaignPreferences;
import de.mineto.app.utils.SystemTimeProvider;

import javax.inject.Provider;

public final class EasterCampaignModule_ProvideDataProviderFactory implements Factory<EasterCampaignDataProvider> {
  private final EasterCampaignModule module;

  private final Provider<EasterCampaignPreferences> preferencesProvider;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  public EasterCampaignModule_ProvideDataProviderFactory(EasterCampaignModule module,
      Provider<EasterCampaignPreferences> preferencesProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public EasterCampaignDataProvider get() {
    // Both providers are resolved on each call, in this order: preferences first, then time.
    return provideDataProvider(module, preferencesProvider.get(), systemTimeProvider.get());
  }

  public static EasterCampaignModule_ProvideDataProviderFactory create(
      EasterCampaignModule module, Provider<EasterCampaignPreferences> preferencesProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    return new EasterCampaignModule_ProvideDataProviderFactory(module, preferencesProvider, systemTimeProvider);
  }

  public static EasterCampaignDataProvider provideDataProvider(EasterCampaignModule instance,
      EasterCampaignPreferences preferences, SystemTimeProvider systemTimeProvider) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // provider.
    return Preconditions.checkNotNullFromProvides(instance.provideDataProvider(preferences, systemTimeProvider));
  }
}
