/*
 * Dagger factory for PushRemoteMessageHandler. get() takes a PushNotificationBuilder from its
 * provider and wraps it in a new handler.
 */
package de.mineto.app.components.push;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushRemoteMessageHandler_Factory implements Factory<PushRemoteMessageHandler> {
  private final Provider<PushNotificationBuilder> pushNotificationBuilderProvider;

  public PushRemoteMessageHandler_Factory(
      Provider<PushNotificationBuilder> pushNotificationBuilderProvider) {
    this.pushNotificationBuilderProvider = pushNotificationBuilderProvider;
  }

  @Override
  public PushRemoteMessageHandler get() {
    // Each call yields a new handler; whether handlers share one builder depends only on the
    // provider's scoping.
    return newInstance(pushNotificationBuilderProvider.get());
  }

  public static PushRemoteMessageHandler_Factory create(
      Provider<PushNotificationBuilder> pushNotificationBuilderProvider) {
    return new PushRemoteMessageHandler_Factory(pushNotificationBuilderProvider);
  }

  public static PushRemoteMessageHandler newInstance(
      PushNotificationBuilder pushNotificationBuilder) {
    return new PushRemoteMessageHandler(pushNotificationBuilder);
  }
}
