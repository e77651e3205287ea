/*
 * Creates PaymentController instances from five dependencies: the current auth provider, a mutable
 * order holder, the payment API, a logout transformer and a basket controller provider. The stored
 * providers are read only when get runs, so building this factory does not resolve any dependency.
 * Each get call pulls a new value from every provider and forwards all five to newInstance, which
 * calls the PaymentController constructor in the same order.
 */
package de.mineto.app.components.shop.payment;

import dagger.internal.Factory;

import de.mineto.app.api.PaymentApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.shop.MutableOrderHolder;
import de.mineto.app.components.shop.basket.BasketControllerProvider;

import javax.inject.Provider;

public final class PaymentController_Factory implements Factory<PaymentController> {
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<MutableOrderHolder> orderHolderProvider;

  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<LogoutTransformer> logoutTransformerProvider;

  private final Provider<BasketControllerProvider> basketControllerProvider;

  public PaymentController_Factory(Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<MutableOrderHolder> orderHolderProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<BasketControllerProvider> basketControllerProvider) {
    this.currentAuthProvider = currentAuthProvider;
    this.orderHolderProvider = orderHolderProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.logoutTransformerProvider = logoutTransformerProvider;
    this.basketControllerProvider = basketControllerProvider;
  }

  @Override
  public PaymentController get() {
    // Providers are called left to right in constructor order. If one throws, the later ones are
    // not called and no controller is built.
    return newInstance(currentAuthProvider.get(), orderHolderProvider.get(), paymentApiProvider.get(), logoutTransformerProvider.get(), basketControllerProvider.get());
  }

  public static PaymentController_Factory create(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<MutableOrderHolder> orderHolderProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<BasketControllerProvider> basketControllerProvider) {
    return new PaymentController_Factory(currentAuthProvider, orderHolderProvider, paymentApiProvider, logoutTransformerProvider, basketControllerProvider);
  }

  public static PaymentController newInstance(CurrentAuthProvider currentAuthProvider,
      MutableOrderHolder orderHolder, PaymentApi paymentApi,
      LogoutTransformer logoutTransformer, BasketControllerProvider basketControllerProvider) {
    // newInstance takes values rather than providers, so code that already holds the five objects
    // can build a controller without this factory.
    return new PaymentController(currentAuthProvider, orderHolder, paymentApi, logoutTransformer, basketControllerProvider);
  }
}
