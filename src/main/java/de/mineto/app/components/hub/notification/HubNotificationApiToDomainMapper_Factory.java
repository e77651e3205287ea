/*
 * Builds HubNotificationApiToDomainMapper objects, which need no dependencies. The factory holds
 * no state, so create() hands out one shared instance, while get() still returns a new mapper on
 * each call.
 */
package de.mineto.app.components.hub.notification;

import dagger.internal.Factory;

public final class HubNotificationApiToDomainMapper_Factory implements Factory<HubNotificationApiToDomainMapper> {
  @Override
  public HubNotificationApiToDomainMapper get() {
    return newInstance();
  }

  public static HubNotificationApiToDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HubNotificationApiToDomainMapper newInstance() {
    return new HubNotificationApiToDomainMapper();
  }

  private static final class InstanceHolder {
    private static final HubNotificationApiToDomainMapper_Factory INSTANCE =
        new HubNotificationApiToDomainMapper_Factory();
  }
}
