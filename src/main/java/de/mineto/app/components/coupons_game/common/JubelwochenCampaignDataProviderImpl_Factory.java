/*
 * Supplies JubelwochenCampaignDataProviderImpl instances to Dagger. The factory keeps providers
 * for the campaign preferences and the time source. Each get call pulls a value from both and
 * passes them to the constructor. Static create wraps the providers, and static newInstance builds
 * an instance from objects already in hand.
 */
package de.mineto.app.components.coupons_game.common;

import dagger.internal.Factory;

import de.mineto.app.utils.SystemTimeProvider;

import javax.inject.Provider;

public final class JubelwochenCampaignDataProviderImpl_Factory implements Factory<JubelwochenCampaignDataProviderImpl> {
  private final Provider<JubelwochenCampaignPreferences> prefsProvider;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  public JubelwochenCampaignDataProviderImpl_Factory(
      Provider<JubelwochenCampaignPreferences> prefsProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    this.prefsProvider = prefsProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public JubelwochenCampaignDataProviderImpl get() {
    // Both providers are asked again on every call. Whether the dependencies are shared between
    // instances therefore depends on how those providers are scoped.
    return newInstance(prefsProvider.get(), systemTimeProvider.get());
  }

  public static JubelwochenCampaignDataProviderImpl_Factory create(
      Provider<JubelwochenCampaignPreferences> prefsProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    return new JubelwochenCampaignDataProviderImpl_Factory(prefsProvider, systemTimeProvider);
  }

  public static JubelwochenCampaignDataProviderImpl newInstance(JubelwochenCampaignPreferences preferences,
      SystemTimeProvider systemTimeProvider) {
    return new JubelwochenCampaignDataProviderImpl(preferences, systemTimeProvider);
  }
}
