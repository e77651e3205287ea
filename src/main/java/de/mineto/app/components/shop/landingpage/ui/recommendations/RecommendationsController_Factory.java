/*
 * Builds RecommendationsController instances for Dagger from three providers. get() asks each
 * provider for a value at call time and passes the three values to newInstance, which calls the
 * controller's constructor. create only wraps the providers and resolves nothing.
 */
package de.mineto.app.components.shop.landingpage.ui.recommendations;

import dagger.internal.Factory;

import de.mineto.app.api.RecommendationsApi;
import de.mineto.app.components.auth.AuthController;
import de.mineto.app.components.shop.basket.BasketControllerProvider;

import javax.inject.Provider;

public final class RecommendationsController_Factory implements Factory<RecommendationsController> {
  private final Provider<RecommendationsApi> recommendationsApiProvider;

  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<AuthController> authControllerProvider;

  public RecommendationsController_Factory(
      Provider<RecommendationsApi> recommendationsApiProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<AuthController> authControllerProvider) {
    this.recommendationsApiProvider = recommendationsApiProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public RecommendationsController get() {
    // Values are pulled in constructor order. Nothing is cached here, so every call builds a new
    // controller.
    return newInstance(
        recommendationsApiProvider.get(),
        basketControllerProvider.get(),
        authControllerProvider.get());
  }

  /**
   * Returns a new factory on every call, since each factory holds its own three providers.
   */
  public static RecommendationsController_Factory create(
      Provider<RecommendationsApi> recommendationsApiProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<AuthController> authControllerProvider) {
    return new RecommendationsController_Factory(
        recommendationsApiProvider, basketControllerProvider, authControllerProvider);
  }

  /** Proxies {@link RecommendationsController#RecommendationsController(RecommendationsApi, BasketControllerProvider, AuthController)}. */
  public static RecommendationsController newInstance(
      RecommendationsApi recommendationsApi,
      BasketControllerProvider basketControllerProvider,
      AuthController authController) {
    // Arguments go to the constructor unchanged, so whatever a provider returned, null included,
    // reaches it as is.
    return new RecommendationsController(
        recommendationsApi, basketControllerProvider, authController);
  }
}
