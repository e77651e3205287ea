/*
 * Builds InfoLayerPreferences for the Dagger graph, taking a SharedPreferences from the provider
 * on each get() call and passing it to the constructor.
 */
package de.mineto.app.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoLayerPreferences_Factory implements Factory<InfoLayerPreferences> {
  private final Provider<SharedPreferences> prefsProvider;

  public InfoLayerPreferences_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public InfoLayerPreferences get() {
    // A new InfoLayerPreferences is made on every call; this factory caches nothing.
    return newInstance(prefsProvider.get());
  }

  public static InfoLayerPreferences_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new InfoLayerPreferences_Factory(prefsProvider);
  }

  public static InfoLayerPreferences newInstance(SharedPreferences preferences) {
    return new InfoLayerPreferences(preferences);
  }
}
