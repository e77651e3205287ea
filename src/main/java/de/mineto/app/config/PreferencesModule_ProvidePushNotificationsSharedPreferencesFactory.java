/*
 * Supplies a SharedPreferences object for push notification settings to the dependency graph.
 * get() pulls a Context from its provider and hands it, with the stored module, to the static
 * method, which calls the module and rejects a null result. Nothing is cached, so each get()
 * repeats the module call.
 */
package de.mineto.app.config;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidePushNotificationsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvidePushNotificationsSharedPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePushNotificationsSharedPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvidePushNotificationsSharedPreferencesFactory create(
      PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvidePushNotificationsSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providePushNotificationsSharedPreferences(PreferencesModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // dependents never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationsSharedPreferences(context));
  }
}
