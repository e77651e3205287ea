/*
 * Supplies StationaryMarketProviderImpl instances from a MarketPreferences provider. Each get
 * reads the provider again and builds a new instance, while the static newInstance builds one from
 * a value the caller already has.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;

import de.mineto.app.config.MarketPreferences;

import javax.inject.Provider;

public final class StationaryMarketProviderImpl_Factory implements Factory<StationaryMarketProviderImpl> {
  private final Provider<MarketPreferences> marketPrefsProvider;

  public StationaryMarketProviderImpl_Factory(Provider<MarketPreferences> marketPrefsProvider) {
    this.marketPrefsProvider = marketPrefsProvider;
  }

  @Override
  public StationaryMarketProviderImpl get() {
    return newInstance(marketPrefsProvider.get());
  }

  public static StationaryMarketProviderImpl_Factory create(
      Provider<MarketPreferences> marketPrefsProvider) {
    return new StationaryMarketProviderImpl_Factory(marketPrefsProvider);
  }

  public static StationaryMarketProviderImpl newInstance(MarketPreferences marketPrefs) {
    return new StationaryMarketProviderImpl(marketPrefs);
  }
}
