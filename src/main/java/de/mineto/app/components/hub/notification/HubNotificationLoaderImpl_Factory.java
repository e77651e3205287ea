/*
 * Builds HubNotificationLoaderImpl objects for Dagger from four dependencies: the hub API, an app
 * teaser loader, and two mappers. The mappers turn the API notification and API order notification
 * types into their domain types. The factory only keeps providers; get() resolves all four on each
 * call and hands them to newInstance, which calls the constructor.
 */
package de.mineto.app.components.hub.notification;

import dagger.internal.Factory;

import de.mineto.api.hub.ApiHubNotification;
import de.mineto.api.hub.ApiHubOrderNotification;
import de.mineto.api.hub.HubApi;
import de.mineto.app.components.hub.notification.appteaser.AppTeaserLoader;
import de.mineto.common.Mapper;

import javax.inject.Provider;

public final class HubNotificationLoaderImpl_Factory implements Factory<HubNotificationLoaderImpl> {
  private final Provider<HubApi> hubApiProvider;

  private final Provider<AppTeaserLoader> appTeaserLoaderProvider;

  /**
   * The type arguments keep the two mappers apart. This one maps ApiHubNotification to
   * HubNotification, and the next maps ApiHubOrderNotification to HubOrderNotification, so
   * swapping them does not compile.
   */
  private final Provider<Mapper<ApiHubNotification, HubNotification>> notificationsMapperProvider;

  private final Provider<Mapper<ApiHubOrderNotification, HubOrderNotification>> orderNotificationMapperProvider;

  public HubNotificationLoaderImpl_Factory(
      Provider<HubApi> hubApiProvider,
      Provider<AppTeaserLoader> appTeaserLoaderProvider,
      Provider<Mapper<ApiHubNotification, HubNotification>> notificationsMapperProvider,
      Provider<Mapper<ApiHubOrderNotification, HubOrderNotification>> orderNotificationMapperProvider) {
    this.hubApiProvider = hubApiProvider;
    this.appTeaserLoaderProvider = appTeaserLoaderProvider;
    this.notificationsMapperProvider = notificationsMapperProvider;
    this.orderNotificationMapperProvider = orderNotificationMapperProvider;
  }

  @Override
  public HubNotificationLoaderImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in the listed order.
    // Each call asks every provider again and builds a new loader.
    return newInstance(
        hubApiProvider.get(),
        appTeaserLoaderProvider.get(),
        notificationsMapperProvider.get(),
        orderNotificationMapperProvider.get());
  }

  public static HubNotificationLoaderImpl_Factory create(
      Provider<HubApi> hubApiProvider,
      Provider<AppTeaserLoader> appTeaserLoaderProvider,
      Provider<Mapper<ApiHubNotification, HubNotification>> notificationsMapperProvider,
      Provider<Mapper<ApiHubOrderNotification, HubOrderNotification>> orderNotificationMapperProvider) {
    return new HubNotificationLoaderImpl_Factory(
        hubApiProvider,
        appTeaserLoaderProvider,
        notificationsMapperProvider,
        orderNotificationMapperProvider);
  }

  public static HubNotificationLoaderImpl newInstance(
      HubApi hubApi,
      AppTeaserLoader appTeaserLoader,
      Mapper<ApiHubNotification, HubNotification> notificationsMapper,
      Mapper<ApiHubOrderNotification, HubOrderNotification> orderNotificationMapper) {
    return new HubNotificationLoaderImpl(
        hubApi, appTeaserLoader, notificationsMapper, orderNotificationMapper);
  }
}
