/*
 * Creates AuthPreferencesSerializer objects from the SharedPreferences its provider supplies.
 * get() resolves that provider on each call and passes the result to newInstance, so each
 * serializer is tied to whichever SharedPreferences instance the provider returned at that moment.
 */
package de.mineto.app.components.auth;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPreferencesSerializer_Factory implements Factory<AuthPreferencesSerializer> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AuthPreferencesSerializer_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthPreferencesSerializer get() {
    return newInstance(preferencesProvider.get());
  }

  public static AuthPreferencesSerializer_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new AuthPreferencesSerializer_Factory(preferencesProvider);
  }

  /**
   * Builds a serializer directly from a given SharedPreferences, without a provider.
   */
  public static AuthPreferencesSerializer newInstance(SharedPreferences preferences) {
    return new AuthPreferencesSerializer(preferences);
  }
}
