/*
 * Supplies the BasketController by handing a BasketControllerProvider to
 * ApplicationModule.provideBasketController. The provider object is resolved on every get(), and
 * the module derives the controller from it, so this factory only connects the two and stores no
 * controller.
 */
package de.mineto.app.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.basket.BasketController;
import de.mineto.app.components.shop.basket.BasketControllerProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBasketControllerFactory implements
    Factory<BasketController> {
  private final ApplicationModule module;

  /**
   * Yields the BasketControllerProvider, a project type distinct from javax.inject.Provider; the
   * outer Provider only defers its creation.
   */
  private final Provider<BasketControllerProvider> basketControllerProvider;

  public ApplicationModule_ProvideBasketControllerFactory(ApplicationModule module,
      Provider<BasketControllerProvider> basketControllerProvider) {
    this.module = module;
    this.basketControllerProvider = basketControllerProvider;
  }

  @Override
  public BasketController get() {
    // Resolves the BasketControllerProvider first and then asks the module for the controller
    // built from it.
    return provideBasketController(module, basketControllerProvider.get());
  }

  public static ApplicationModule_ProvideBasketControllerFactory create(ApplicationModule module,
      Provider<BasketControllerProvider> basketControllerProvider) {
    return new ApplicationModule_ProvideBasketControllerFactory(module, basketControllerProvider);
  }

  public static BasketController provideBasketController(ApplicationModule instance,
      BasketControllerProvider basketControllerProvider) {
    // If the module returns null, a NullPointerException is thrown here rather than at the point
    // of use.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketController(basketControllerProvider));
  }
}
