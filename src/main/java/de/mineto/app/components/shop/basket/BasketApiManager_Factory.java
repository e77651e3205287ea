/*
 * Builds BasketApiManager objects for Dagger. The factory keeps one Provider for each of the
 * manager's four constructor dependencies: auth provider, basket API, Moshi and logout
 * transformer. Each get() call asks every provider for a value and hands the four values to
 * newInstance. create() is the static entry point a component uses to wrap providers into a
 * factory. newInstance() lets code that already holds the four objects build a manager directly,
 * with no providers involved.
 */
package de.mineto.app.components.shop.basket;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import de.mineto.app.api.BasketApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;

import javax.inject.Provider;

public final class BasketApiManager_Factory implements Factory<BasketApiManager> {
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<BasketApi> basketApiProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<LogoutTransformer> logoutTransformerProvider;

  public BasketApiManager_Factory(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketApi> basketApiProvider,
      Provider<Moshi> moshiProvider,
      Provider<LogoutTransformer> logoutTransformerProvider) {
    this.currentAuthProvider = currentAuthProvider;
    this.basketApiProvider = basketApiProvider;
    this.moshiProvider = moshiProvider;
    this.logoutTransformerProvider = logoutTransformerProvider;
  }

  @Override
  public BasketApiManager get() {
    // The providers are queried in constructor-argument order on every call. Whether a value is
    // new or shared depends on how each provider is scoped, not on this factory.
    return newInstance(
        currentAuthProvider.get(),
        basketApiProvider.get(),
        moshiProvider.get(),
        logoutTransformerProvider.get());
  }

  public static BasketApiManager_Factory create(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketApi> basketApiProvider,
      Provider<Moshi> moshiProvider,
      Provider<LogoutTransformer> logoutTransformerProvider) {
    return new BasketApiManager_Factory(
        currentAuthProvider, basketApiProvider, moshiProvider, logoutTransformerProvider);
  }

  public static BasketApiManager newInstance(
      CurrentAuthProvider currentAuthProvider,
      BasketApi basketApi,
      Moshi moshi,
      LogoutTransformer logoutTransformer) {
    return new BasketApiManager(currentAuthProvider, basketApi, moshi, logoutTransformer);
  }
}
