/*
 * Supplies StationaryViewPagerAdapterFactory objects to Dagger from two providers, one for an
 * Android Context and one for MarketPreferences. Every get call reads both providers and builds a
 * new adapter factory through newInstance, and this class keeps no instance of its own.
 */
package de.mineto.app.components.stationary.adapters;

import android.content.Context;

import dagger.internal.Factory;

import de.mineto.app.config.MarketPreferences;

import javax.inject.Provider;

public final class StationaryViewPagerAdapterFactory_Factory implements Factory<StationaryViewPagerAdapterFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<MarketPreferences> marketPreferencesProvider;

  public StationaryViewPagerAdapterFactory_Factory(Provider<Context> contextProvider,
      Provider<MarketPreferences> marketPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.marketPreferencesProvider = marketPreferencesProvider;
  }

  @Override
  public StationaryViewPagerAdapterFactory get() {
    // The Context provider is read before the MarketPreferences provider, matching the
    // constructor's argument order.
    return newInstance(contextProvider.get(), marketPreferencesProvider.get());
  }

  public static StationaryViewPagerAdapterFactory_Factory create(
      Provider<Context> contextProvider, Provider<MarketPreferences> marketPreferencesProvider) {
    return new StationaryViewPagerAdapterFactory_Factory(contextProvider, marketPreferencesProvider);
  }

  /**
   * Builds directly from values already resolved, for callers that hold no providers.
   */
  public static StationaryViewPagerAdapterFactory newInstance(Context context,
      MarketPreferences marketPreferences) {
    return new StationaryViewPagerAdapterFactory(context, marketPreferences);
  }
}
