/*
 * Fills the dependency fields of a HandoutListFragment that Dagger did not construct itself. The
 * constructor keeps three providers, and injectMembers pulls one value from each. Each value goes
 * to a static setter that writes the fragment's field directly, so those fields cannot be private.
 */
package de.mineto.app.components.handout.ui;

import dagger.MembersInjector;

import de.mineto.app.api.MobileApiProvider;
import de.mineto.app.config.MarketPreferences;
import de.mineto.app.utils.delegate.DelegateHandler;

import javax.inject.Provider;

public final class HandoutListFragment_MembersInjector
    implements MembersInjector<HandoutListFragment> {
  private final Provider<DelegateHandler> delegateHandlerProvider;

  private final Provider<MarketPreferences> marketPreferencesProvider;

  private final Provider<MobileApiProvider> mobileApiProvider;

  public HandoutListFragment_MembersInjector(
      Provider<DelegateHandler> delegateHandlerProvider,
      Provider<MarketPreferences> marketPreferencesProvider,
      Provider<MobileApiProvider> mobileApiProvider) {
    this.delegateHandlerProvider = delegateHandlerProvider;
    this.marketPreferencesProvider = marketPreferencesProvider;
    this.mobileApiProvider = mobileApiProvider;
  }

  public static MembersInjector<HandoutListFragment> create(
      Provider<DelegateHandler> delegateHandlerProvider,
      Provider<MarketPreferences> marketPreferencesProvider,
      Provider<MobileApiProvider> mobileApiProvider) {
    return new HandoutListFragment_MembersInjector(
        delegateHandlerProvider, marketPreferencesProvider, mobileApiProvider);
  }

  /**
   * Providers are read in a fixed order: delegate handler, then market preferences, then API
   * provider. Each call fetches the values again and overwrites whatever the fields held before.
   */
  @Override
  public void injectMembers(HandoutListFragment instance) {
    injectDelegateHandler(instance, delegateHandlerProvider.get());
    injectMarketPreferences(instance, marketPreferencesProvider.get());
    injectMobileApiProvider(instance, mobileApiProvider.get());
  }

  /**
   * Static, so a value can be set without any provider; the value is stored as given, with no null
   * check.
   */
  public static void injectDelegateHandler(
      HandoutListFragment instance, DelegateHandler delegateHandler) {
    instance.delegateHandler = delegateHandler;
  }

  public static void injectMarketPreferences(
      HandoutListFragment instance, MarketPreferences marketPreferences) {
    instance.marketPreferences = marketPreferences;
  }

  public static void injectMobileApiProvider(
      HandoutListFragment instance, MobileApiProvider mobileApiProvider) {
    instance.mobileApiProvider = mobileApiProvider;
  }
}
