/*
 * Dagger factory for PushNotificationChannelController. get() asks the Context provider for a
 * context and constructs a new controller with it each time, with nothing cached.
 */
package de.mineto.app.components.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationChannelController_Factory implements Factory<PushNotificationChannelController> {
  private final Provider<Context> contextProvider;

  public PushNotificationChannelController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationChannelController get() {
    // The context is fetched on each call, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static PushNotificationChannelController_Factory create(
      Provider<Context> contextProvider) {
    return new PushNotificationChannelController_Factory(contextProvider);
  }

  public static PushNotificationChannelController newInstance(Context context) {
    return new PushNotificationChannelController(context);
  }
}
