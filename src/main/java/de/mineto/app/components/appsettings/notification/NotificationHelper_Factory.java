/*
 * Dagger factory for NotificationHelper. get reads a Context from the provider on every call and
 * constructs a new NotificationHelper through newInstance. So no instance is shared between calls.
 */
package de.mineto.app.components.appsettings.notification;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  private final Provider<Context> contextProvider;

  public NotificationHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHelper get() {
    // The context provider is resolved anew on each call.
    return newInstance(contextProvider.get());
  }

  public static NotificationHelper_Factory create(Provider<Context> contextProvider) {
    return new NotificationHelper_Factory(contextProvider);
  }

  public static NotificationHelper newInstance(Context context) {
    return new NotificationHelper(context);
  }
}
