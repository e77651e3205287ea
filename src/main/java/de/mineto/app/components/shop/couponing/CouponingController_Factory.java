/*
 * Produces CouponingController objects. The factory keeps four providers, for the couponing API,
 * the basket controller provider, the current auth provider and the logout transformer. get()
 * reads each provider once, and newInstance passes the values in that order to the
 * CouponingController constructor, giving a new controller on every call.
 */
package de.mineto.app.components.shop.couponing;

import dagger.internal.Factory;

import de.mineto.app.api.CouponingApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.shop.basket.BasketControllerProvider;

import javax.inject.Provider;

public final class CouponingController_Factory implements Factory<CouponingController> {
  private final Provider<CouponingApi> couponingApiProvider;

  /**
   * Holds a Provider of BasketControllerProvider, not of BasketController, so the controller
   * receives the provider object itself.
   */
  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<LogoutTransformer> logoutTransformerProvider;

  public CouponingController_Factory(Provider<CouponingApi> couponingApiProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider) {
    this.couponingApiProvider = couponingApiProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.currentAuthProvider = currentAuthProvider;
    this.logoutTransformerProvider = logoutTransformerProvider;
  }

  /**
   * get() never reuses an instance, so a single shared CouponingController exists only if some
   * caller keeps one result and hands it around.
   */
  @Override
  public CouponingController get() {
    return newInstance(couponingApiProvider.get(), basketControllerProvider.get(), currentAuthProvider.get(), logoutTransformerProvider.get());
  }

  public static CouponingController_Factory create(Provider<CouponingApi> couponingApiProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider) {
    return new CouponingController_Factory(couponingApiProvider, basketControllerProvider, currentAuthProvider, logoutTransformerProvider);
  }

  /**
   * Static and independent of the stored providers, so it also works with arguments built by hand.
   */
  public static CouponingController newInstance(CouponingApi couponingApi,
      BasketControllerProvider basketControllerProvider, CurrentAuthProvider currentAuthProvider,
      LogoutTransformer logoutTransformer) {
    return new CouponingController(couponingApi, basketControllerProvider, currentAuthProvider, logoutTransformer);
  }
}
