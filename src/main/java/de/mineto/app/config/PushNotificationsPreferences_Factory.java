/*
 * Builds a PushNotificationsPreferences around a SharedPreferences taken from its provider. get()
 * constructs a new object on every call, so any single-instance behaviour must come from the
 * surrounding graph.
 */
package de.mineto.app.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationsPreferences_Factory implements Factory<PushNotificationsPreferences> {
  private final Provider<SharedPreferences> prefsProvider;

  public PushNotificationsPreferences_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PushNotificationsPreferences get() {
    return newInstance(prefsProvider.get());
  }

  public static PushNotificationsPreferences_Factory create(
      Provider<SharedPreferences> prefsProvider) {
    return new PushNotificationsPreferences_Factory(prefsProvider);
  }

  /**
   * Lets callers who already hold the SharedPreferences build the object without a provider.
   */
  public static PushNotificationsPreferences newInstance(SharedPreferences prefs) {
    return new PushNotificationsPreferences(prefs);
  }
}
