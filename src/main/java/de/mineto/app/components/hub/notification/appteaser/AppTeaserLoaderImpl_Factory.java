/*
 * Builds an AppTeaserLoaderImpl from two injected providers. The factory keeps the providers and,
 * on each get, pulls a config provider and market preferences and passes them to the constructor.
 */
package de.mineto.app.components.hub.notification.appteaser;

import dagger.internal.Factory;

import de.mineto.app.config.MarketPreferences;

import javax.inject.Provider;

public final class AppTeaserLoaderImpl_Factory implements Factory<AppTeaserLoaderImpl> {
  private final Provider<AppTeaserConfigProvider> configProvider;

  private final Provider<MarketPreferences> marketPreferencesProvider;

  public AppTeaserLoaderImpl_Factory(Provider<AppTeaserConfigProvider> configProvider,
      Provider<MarketPreferences> marketPreferencesProvider) {
    this.configProvider = configProvider;
    this.marketPreferencesProvider = marketPreferencesProvider;
  }

  @Override
  public AppTeaserLoaderImpl get() {
    // Providers are read on every call, not at construction, so each loader gets whatever the
    // providers return at that moment, and a null provider fails only here.
    return newInstance(configProvider.get(), marketPreferencesProvider.get());
  }

  public static AppTeaserLoaderImpl_Factory create(
      Provider<AppTeaserConfigProvider> configProvider,
      Provider<MarketPreferences> marketPreferencesProvider) {
    return new AppTeaserLoaderImpl_Factory(configProvider, marketPreferencesProvider);
  }

  public static AppTeaserLoaderImpl newInstance(AppTeaserConfigProvider configProvider,
      MarketPreferences marketPreferences) {
    return new AppTeaserLoaderImpl(configProvider, marketPreferences);
  }
}
