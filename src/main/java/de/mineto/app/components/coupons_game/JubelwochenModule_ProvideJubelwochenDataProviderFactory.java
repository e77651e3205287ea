/*
 * Adapts JubelwochenModule's campaign data provider method to Dagger's Factory interface. An
 * instance holds the module and two providers and calls both providers on every get(). The static
 * provideJubelwochenDataProvider lets a component call the module directly with arguments it has
 * already built, as both Jubelwochen components in this package do.
 */
package de.mineto.app.components.coupons_game;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider;
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignPreferences;
import de.mineto.app.utils.SystemTimeProvider;

import javax.inject.Provider;

public final class JubelwochenModule_ProvideJubelwochenDataProviderFactory implements Factory<JubelwochenCampaignDataProvider> {
  private final JubelwochenModule module;

  private final Provider<JubelwochenCampaignPreferences> jubelwochenCampaignPreferencesProvider;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  /**
   * Stores the providers without calling them; nothing is built until get() runs.
   */
  public JubelwochenModule_ProvideJubelwochenDataProviderFactory(JubelwochenModule module,
      Provider<JubelwochenCampaignPreferences> jubelwochenCampaignPreferencesProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    this.module = module;
    this.jubelwochenCampaignPreferencesProvider = jubelwochenCampaignPreferencesProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public JubelwochenCampaignDataProvider get() {
    // Preferences are resolved before the time provider, and the result is not cached, so repeated
    // get() calls ask the module again.
    return provideJubelwochenDataProvider(module, jubelwochenCampaignPreferencesProvider.get(), systemTimeProvider.get());
  }

  public static JubelwochenModule_ProvideJubelwochenDataProviderFactory create(
      JubelwochenModule module,
      Provider<JubelwochenCampaignPreferences> jubelwochenCampaignPreferencesProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    return new JubelwochenModule_ProvideJubelwochenDataProviderFactory(module, jubelwochenCampaignPreferencesProvider, systemTimeProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so callers never receive a
   * null data provider.
   */
  public static JubelwochenCampaignDataProvider provideJubelwochenDataProvider(
      JubelwochenModule instance, JubelwochenCampaignPreferences jubelwochenCampaignPreferences,
      SystemTimeProvider systemTimeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideJubelwochenDataProvider(jubelwochenCampaignPreferences, systemTimeProvider));
  }
}
