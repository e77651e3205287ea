/*
 * Produces MarketLocalSourceImpl objects for Dagger, each wrapping a MarketPreferences value taken
 * from the held provider when get() is called.
 */
package de.mineto.app.components.market;

import dagger.internal.Factory;

import de.mineto.app.config.MarketPreferences;

import javax.inject.Provider;

public final class MarketLocalSourceImpl_Factory implements Factory<MarketLocalSourceImpl> {
  private final Provider<MarketPreferences> preferencesProvider;

  public MarketLocalSourceImpl_Factory(Provider<MarketPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MarketLocalSourceImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static MarketLocalSourceImpl_Factory create(
      Provider<MarketPreferences> preferencesProvider) {
    return new MarketLocalSourceImpl_Factory(preferencesProvider);
  }

  /**
   * Builds the source from preferences that are already at hand, without a provider, and get()
   * delegates here so both paths construct it the same way.
   */
  public static MarketLocalSourceImpl newInstance(MarketPreferences preferences) {
    return new MarketLocalSourceImpl(preferences);
  }
}
