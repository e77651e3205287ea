/*
 * Dagger Factory that supplies RootUtils backed by ApplicationPreferences. get() fetches the
 * preferences from the provider on every call and returns a new RootUtils. create() wraps a
 * provider, and newInstance builds directly from preferences already at hand.
 */
package de.mineto.app.utils;

import dagger.internal.Factory;

import de.mineto.app.config.ApplicationPreferences;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootUtils_Factory implements Factory<RootUtils> {
  private final Provider<ApplicationPreferences> preferencesProvider;

  public RootUtils_Factory(Provider<ApplicationPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RootUtils get() {
    return newInstance(preferencesProvider.get());
  }

  public static RootUtils_Factory create(Provider<ApplicationPreferences> preferencesProvider) {
    return new RootUtils_Factory(preferencesProvider);
  }

  public static RootUtils newInstance(ApplicationPreferences preferences) {
    return new RootUtils(preferences);
  }
}
