/*
 * Sets the four injectable fields of a ShopServiceCheckerDelegate on an object constructed
 * elsewhere: the hosting Activity, the custom-tabs manager, the API endpoint provider and the
 * service-checker presenter. Each field has its own Provider, captured once at construction.
 * injectMembers pulls one value from every Provider and hands it to the matching static setter.
 * The static setters can also be called directly to set a single field without the Providers.
 */
package de.mineto.app.components.shop.store.checker;

import android.app.Activity;

import dagger.MembersInjector;

import de.mineto.app.api.ApiEndpointProvider;
import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.presentation.shop.servicechecker.ServiceCheckerPresenter;

import javax.inject.Provider;

public final class ShopServiceCheckerDelegate_MembersInjector implements MembersInjector<ShopServiceCheckerDelegate> {
  private final Provider<Activity> contextProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  private final Provider<ApiEndpointProvider> endpointProvider;

  private final Provider<ServiceCheckerPresenter> presenterProvider;

  public ShopServiceCheckerDelegate_MembersInjector(Provider<Activity> contextProvider,
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<ApiEndpointProvider> endpointProvider,
      Provider<ServiceCheckerPresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
    this.endpointProvider = endpointProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopServiceCheckerDelegate> create(
      Provider<Activity> contextProvider, Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<ApiEndpointProvider> endpointProvider,
      Provider<ServiceCheckerPresenter> presenterProvider) {
    return new ShopServiceCheckerDelegate_MembersInjector(contextProvider, customTabsManagerProvider, endpointProvider, presenterProvider);
  }

  /**
   * Reads each Provider once per call, in the fixed order context, custom tabs, endpoint,
   * presenter; whether repeated calls yield the same objects depends on how those Providers are
   * scoped.
   */
  @Override
  public void injectMembers(ShopServiceCheckerDelegate instance) {
    injectContext(instance, contextProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
    injectEndpointProvider(instance, endpointProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight into the delegate's field, so that field must be visible from this package; no
   * null check happens here.
   */
  public static void injectContext(ShopServiceCheckerDelegate instance, Activity context) {
    instance.context = context;
  }

  public static void injectCustomTabsManager(ShopServiceCheckerDelegate instance,
      CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }

  public static void injectEndpointProvider(ShopServiceCheckerDelegate instance,
      ApiEndpointProvider endpointProvider) {
    instance.endpointProvider = endpointProvider;
  }

  public static void injectPresenter(ShopServiceCheckerDelegate instance,
      ServiceCheckerPresenter presenter) {
    instance.presenter = presenter;
  }
}
