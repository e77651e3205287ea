/*
 * Creates PushNotificationTokenProviderImpl objects through one shared factory instance. create()
 * always returns that same factory, while get() and newInstance() make a new provider object on
 * every call.
 */
package de.mineto.app.components.shop.checkout.confirmation;

import dagger.internal.Factory;

public final class PushNotificationTokenProviderImpl_Factory implements Factory<PushNotificationTokenProviderImpl> {
  @Override
  public PushNotificationTokenProviderImpl get() {
    return newInstance();
  }

  public static PushNotificationTokenProviderImpl_Factory create() {
    // The holder class defers creating the single factory until create() is first called, and
    // class initialisation keeps it to one instance.
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationTokenProviderImpl newInstance() {
    // No state is kept, so each call yields a separate object.
    return new PushNotificationTokenProviderImpl();
  }

  private static final class InstanceHolder {
    private static final PushNotificationTokenProviderImpl_Factory INSTANCE = new PushNotificationTokenProviderImpl_Factory();
  }
}
