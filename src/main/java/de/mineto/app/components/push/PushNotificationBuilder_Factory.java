/*
 * Dagger factory for PushNotificationBuilder. It takes a Context and the push notification
 * preferences from two providers and passes both to the builder's constructor.
 */
package de.mineto.app.components.push;

import android.content.Context;

import dagger.internal.Factory;

import de.mineto.app.config.PushNotificationsPreferences;

import javax.inject.Provider;

public final class PushNotificationBuilder_Factory implements Factory<PushNotificationBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<PushNotificationsPreferences> pushNotificationsPreferencesProvider;

  public PushNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<PushNotificationsPreferences> pushNotificationsPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.pushNotificationsPreferencesProvider = pushNotificationsPreferencesProvider;
  }

  @Override
  public PushNotificationBuilder get() {
    // A new builder is made on each call, with values fetched from the providers at that moment;
    // create() only stores the providers and fetches nothing.
    return newInstance(contextProvider.get(), pushNotificationsPreferencesProvider.get());
  }

  public static PushNotificationBuilder_Factory create(Provider<Context> contextProvider,
      Provider<PushNotificationsPreferences> pushNotificationsPreferencesProvider) {
    return new PushNotificationBuilder_Factory(contextProvider, pushNotificationsPreferencesProvider);
  }

  /**
   * Other components that already hold both values can call this directly and skip the providers.
   */
  public static PushNotificationBuilder newInstance(Context context,
      PushNotificationsPreferences pushNotificationsPreferences) {
    return new PushNotificationBuilder(context, pushNotificationsPreferences);
  }
}
