/*
 * Turns BasketModule.provideModel into a Dagger factory for the BasketInteractor interface. get()
 * obtains a BasketInteractorImpl from the provider, passes it to the module method, and returns
 * whatever the module hands back. The static provideModel lets a component call the module without
 * going through a factory object, which DaggerBasketFragmentComponent does.
 */
package de.mineto.app.components.shop.basket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.basket.model.BasketInteractor;
import de.mineto.app.components.shop.basket.model.BasketInteractorImpl;

import javax.inject.Provider;

public final class BasketModule_ProvideModelFactory implements Factory<BasketInteractor> {
  private final BasketModule module;

  private final Provider<BasketInteractorImpl> implProvider;

  public BasketModule_ProvideModelFactory(
      BasketModule module, Provider<BasketInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BasketInteractor get() {
    return provideModel(module, implProvider.get());
  }

  public static BasketModule_ProvideModelFactory create(
      BasketModule module, Provider<BasketInteractorImpl> implProvider) {
    return new BasketModule_ProvideModelFactory(module, implProvider);
  }

  public static BasketInteractor provideModel(BasketModule instance, BasketInteractorImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // As a result, code that asks for a BasketInteractor binding never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(impl));
  }
}
