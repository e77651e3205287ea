/*
 * Sets the HubNotificationLoader field of a HubOrderNotificationDetailsFragment. One Provider is
 * stored at construction. Each injectMembers call asks it for a loader and assigns it through the
 * static injectHubNotificationLoader setter, which can also be called directly.
 */
package de.mineto.app.components.hub.ui.notification.order;

import dagger.MembersInjector;

import de.mineto.app.components.hub.notification.HubNotificationLoader;

import javax.inject.Provider;

public final class HubOrderNotificationDetailsFragment_MembersInjector implements MembersInjector<HubOrderNotificationDetailsFragment> {
  private final Provider<HubNotificationLoader> hubNotificationLoaderProvider;

  public HubOrderNotificationDetailsFragment_MembersInjector(
      Provider<HubNotificationLoader> hubNotificationLoaderProvider) {
    this.hubNotificationLoaderProvider = hubNotificationLoaderProvider;
  }

  public static MembersInjector<HubOrderNotificationDetailsFragment> create(
      Provider<HubNotificationLoader> hubNotificationLoaderProvider) {
    return new HubOrderNotificationDetailsFragment_MembersInjector(hubNotificationLoaderProvider);
  }

  @Override
  public void injectMembers(HubOrderNotificationDetailsFragment instance) {
    // The Provider is queried on every call, so injecting two fragments may give two loaders or
    // one shared loader, depending on the Provider.
    injectHubNotificationLoader(instance, hubNotificationLoaderProvider.get());
  }

  public static void injectHubNotificationLoader(HubOrderNotificationDetailsFragment instance,
      HubNotificationLoader hubNotificationLoader) {
    instance.hubNotificationLoader = hubNotificationLoader;
  }
}
