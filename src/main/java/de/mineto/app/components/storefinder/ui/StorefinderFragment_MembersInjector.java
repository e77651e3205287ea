/*
 * Dagger members injector for StorefinderFragment. It holds one Provider per dependency.
 * injectMembers takes a value from each provider and writes it directly into the fragment's
 * non-private fields. Each static inject method sets one field and can be called on its own, and
 * create builds the injector from the four providers.
 */
package de.mineto.app.components.storefinder.ui;

import dagger.MembersInjector;

import de.mineto.app.api.MobileApiProvider;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.config.MarketPreferences;
import de.mineto.app.utils.delegate.DelegateHandler;

import javax.inject.Provider;

public final class StorefinderFragment_MembersInjector implements MembersInjector<StorefinderFragment> {
  private final Provider<MarketPreferences> marketPreferencesProvider;

  private final Provider<MobileApiProvider> mobileApiProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<DelegateHandler> delegateHandlerProvider;

  public StorefinderFragment_MembersInjector(Provider<MarketPreferences> marketPreferencesProvider,
      Provider<MobileApiProvider> mobileApiProvider, Provider<Tracker> trackerProvider,
      Provider<DelegateHandler> delegateHandlerProvider) {
    this.marketPreferencesProvider = marketPreferencesProvider;
    this.mobileApiProvider = mobileApiProvider;
    this.trackerProvider = trackerProvider;
    this.delegateHandlerProvider = delegateHandlerProvider;
  }

  public static MembersInjector<StorefinderFragment> create(
      Provider<MarketPreferences> marketPreferencesProvider,
      Provider<MobileApiProvider> mobileApiProvider, Provider<Tracker> trackerProvider,
      Provider<DelegateHandler> delegateHandlerProvider) {
    return new StorefinderFragment_MembersInjector(marketPreferencesProvider, mobileApiProvider, trackerProvider, delegateHandlerProvider);
  }

  /**
   * Fields are set in a fixed order: market preferences, mobile API provider, tracker, delegate
   * handler. Each provider's get is called once per injection, so whether the fragment gets a
   * shared or fresh instance depends on that provider's binding.
   */
  @Override
  public void injectMembers(StorefinderFragment instance) {
    injectMarketPreferences(instance, marketPreferencesProvider.get());
    injectMobileApiProvider(instance, mobileApiProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectDelegateHandler(instance, delegateHandlerProvider.get());
  }

  public static void injectMarketPreferences(StorefinderFragment instance,
      MarketPreferences marketPreferences) {
    instance.marketPreferences = marketPreferences;
  }

  public static void injectMobileApiProvider(StorefinderFragment instance,
      MobileApiProvider mobileApiProvider) {
    instance.mobileApiProvider = mobileApiProvider;
  }

  public static void injectTracker(StorefinderFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectDelegateHandler(StorefinderFragment instance,
      DelegateHandler delegateHandler) {
    instance.delegateHandler = delegateHandler;
  }
}
