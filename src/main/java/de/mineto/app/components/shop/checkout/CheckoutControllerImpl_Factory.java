/*
 * Builds CheckoutControllerImpl objects for a Dagger graph from seven javax.inject providers, one
 * per constructor dependency. create stores the providers without touching them, so no dependency
 * is resolved when the factory is made. Each later call to get pulls one value from every provider
 * and passes them to newInstance, which calls the constructor directly.
 */
package de.mineto.app.components.shop.checkout;

import dagger.internal.Factory;

import de.mineto.app.api.MobileApiProvider;
import de.mineto.app.api.endpoint.OrderApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.shop.MutableOrderHolder;
import de.mineto.app.components.shop.basket.BasketControllerProvider;

import javax.inject.Provider;

public final class CheckoutControllerImpl_Factory implements Factory<CheckoutControllerImpl> {
  /**
   * The seven providers are held in the same order as the constructor's parameters; get and
   * newInstance depend on that order to route each value.
   */
  private final Provider<MobileApiProvider> mobileApiProvider;

  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<LogoutTransformer> logoutTransformerProvider;

  private final Provider<MutableOrderHolder> orderHolderProvider;

  private final Provider<OrderApi> orderApiProvider;

  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<OrderRequestFactory> orderRequestFactoryProvider;

  public CheckoutControllerImpl_Factory(
      Provider<MobileApiProvider> mobileApiProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<OrderRequestFactory> orderRequestFactoryProvider) {
    this.mobileApiProvider = mobileApiProvider;
    this.currentAuthProvider = currentAuthProvider;
    this.logoutTransformerProvider = logoutTransformerProvider;
    this.orderHolderProvider = orderHolderProvider;
    this.orderApiProvider = orderApiProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.orderRequestFactoryProvider = orderRequestFactoryProvider;
  }

  /**
   * Each call asks every provider again and builds a new controller, so two calls give two
   * controllers; whether they share dependencies depends on how each provider is scoped.
   */
  @Override
  public CheckoutControllerImpl get() {
    return newInstance(
        mobileApiProvider.get(),
        currentAuthProvider.get(),
        logoutTransformerProvider.get(),
        orderHolderProvider.get(),
        orderApiProvider.get(),
        basketControllerProvider.get(),
        orderRequestFactoryProvider.get());
  }

  /**
   * Static entry point for wiring code; it only wraps the providers, so a provider that fails is
   * not noticed until get runs.
   */
  public static CheckoutControllerImpl_Factory create(
      Provider<MobileApiProvider> mobileApiProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<OrderApi> orderApiProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<OrderRequestFactory> orderRequestFactoryProvider) {
    return new CheckoutControllerImpl_Factory(
        mobileApiProvider,
        currentAuthProvider,
        logoutTransformerProvider,
        orderHolderProvider,
        orderApiProvider,
        basketControllerProvider,
        orderRequestFactoryProvider);
  }

  /**
   * Lets callers that already hold resolved values skip the providers. The
   * BasketControllerProvider here is a plain object passed through, not a javax.inject Provider,
   * and the argument order must match the CheckoutControllerImpl constructor exactly.
   */
  public static CheckoutControllerImpl newInstance(MobileApiProvider mobileApiProvider,
      CurrentAuthProvider currentAuthProvider, LogoutTransformer logoutTransformer,
      MutableOrderHolder orderHolder, OrderApi orderApi,
      BasketControllerProvider basketControllerProvider,
      OrderRequestFactory orderRequestFactory) {
    return new CheckoutControllerImpl(mobileApiProvider, currentAuthProvider, logoutTransformer, orderHolder, orderApi, basketControllerProvider, orderRequestFactory);
  }
}
