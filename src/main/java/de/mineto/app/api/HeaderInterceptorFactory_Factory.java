/*
 * Assembles HeaderInterceptorFactory objects from eight collaborators held as providers. The
 * constructor and create() only store those providers, so nothing is resolved until get() runs.
 * get() then asks every provider for its value and passes the results to newInstance, which calls
 * the HeaderInterceptorFactory constructor. Each get() therefore yields a new object, built from
 * whatever the providers return at that moment.
 */
package de.mineto.app.api;

import dagger.internal.Factory;

import de.mineto.app.components.auth.AuthPreferencesSerializer;
import de.mineto.app.components.shop.OrderHolder;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.tracking.AdobeTracker;
import de.mineto.app.components.tracking.DeviceIdentifierManager;
import de.mineto.app.config.MarketPreferences;

import javax.inject.Provider;

public final class HeaderInterceptorFactory_Factory implements Factory<HeaderInterceptorFactory> {
  /**
   * Each field is one constructor dependency; the field order matches the parameter order of
   * newInstance and of the HeaderInterceptorFactory constructor.
   */
  private final Provider<UserAgentProvider> userAgentProvider;

  private final Provider<DeviceIdentifierManager> deviceIdentifierManagerProvider;

  private final Provider<SelectedShopServiceProvider> selectedShopServiceProvider;

  private final Provider<MarketPreferences> marketPreferencesProvider;

  private final Provider<OrderHolder> orderHolderProvider;

  private final Provider<AdobeTracker> adobeTrackerProvider;

  private final Provider<AuthPreferencesSerializer> authPreferencesSerializerProvider;

  private final Provider<BasketIdBus> basketIdBusProvider;

  /**
   * Only stores the providers; none is called here, so building this factory creates no
   * dependencies.
   */
  public HeaderInterceptorFactory_Factory(Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdentifierManager> deviceIdentifierManagerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<MarketPreferences> marketPreferencesProvider,
      Provider<OrderHolder> orderHolderProvider, Provider<AdobeTracker> adobeTrackerProvider,
      Provider<AuthPreferencesSerializer> authPreferencesSerializerProvider,
      Provider<BasketIdBus> basketIdBusProvider) {
    this.userAgentProvider = userAgentProvider;
    this.deviceIdentifierManagerProvider = deviceIdentifierManagerProvider;
    this.selectedShopServiceProvider = selectedShopServiceProvider;
    this.marketPreferencesProvider = marketPreferencesProvider;
    this.orderHolderProvider = orderHolderProvider;
    this.adobeTrackerProvider = adobeTrackerProvider;
    this.authPreferencesSerializerProvider = authPreferencesSerializerProvider;
    this.basketIdBusProvider = basketIdBusProvider;
  }

  @Override
  public HeaderInterceptorFactory get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order,
    // from userAgentProvider to basketIdBusProvider; if one throws, the later ones are not called
    // and no object is built.
    return newInstance(
        userAgentProvider.get(),
        deviceIdentifierManagerProvider.get(),
        selectedShopServiceProvider.get(),
        marketPreferencesProvider.get(),
        orderHolderProvider.get(),
        adobeTrackerProvider.get(),
        authPreferencesSerializerProvider.get(),
        basketIdBusProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is invoked.
   */
  public static HeaderInterceptorFactory_Factory create(
      Provider<UserAgentProvider> userAgentProvider,
      Provider<DeviceIdentifierManager> deviceIdentifierManagerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<MarketPreferences> marketPreferencesProvider,
      Provider<OrderHolder> orderHolderProvider, Provider<AdobeTracker> adobeTrackerProvider,
      Provider<AuthPreferencesSerializer> authPreferencesSerializerProvider,
      Provider<BasketIdBus> basketIdBusProvider) {
    return new HeaderInterceptorFactory_Factory(
        userAgentProvider,
        deviceIdentifierManagerProvider,
        selectedShopServiceProvider,
        marketPreferencesProvider,
        orderHolderProvider,
        adobeTrackerProvider,
        authPreferencesSerializerProvider,
        basketIdBusProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can be called directly without providers; it passes
   * them unchanged to the constructor in the same order.
   */
  public static HeaderInterceptorFactory newInstance(UserAgentProvider userAgentProvider,
      DeviceIdentifierManager deviceIdentifierManager,
      SelectedShopServiceProvider selectedShopServiceProvider,
      MarketPreferences marketPreferences, OrderHolder orderHolder, AdobeTracker adobeTracker,
      AuthPreferencesSerializer authPreferencesSerializer, BasketIdBus basketIdBus) {
    return new HeaderInterceptorFactory(
        userAgentProvider,
        deviceIdentifierManager,
        selectedShopServiceProvider,
        marketPreferences,
        orderHolder,
        adobeTracker,
        authPreferencesSerializer,
        basketIdBus);
  }
}
