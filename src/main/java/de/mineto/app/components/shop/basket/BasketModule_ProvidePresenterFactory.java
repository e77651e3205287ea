/*
 * Turns BasketModule.providePresenter into a Dagger factory for the BasketPresenter interface.
 * get() builds or fetches a BasketPresenterImpl through the provider and lets the module decide
 * what to return as the presenter. The static providePresenter is what
 * DaggerBasketFragmentComponent calls directly.
 */
package de.mineto.app.components.shop.basket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.basket.presenter.BasketPresenter;
import de.mineto.app.components.shop.basket.presenter.BasketPresenterImpl;

import javax.inject.Provider;

public final class BasketModule_ProvidePresenterFactory implements Factory<BasketPresenter> {
  private final BasketModule module;

  /**
   * This provider is resolved on every get(), so the whole BasketPresenterImpl dependency chain
   * behind it is resolved again each time.
   */
  private final Provider<BasketPresenterImpl> presenterProvider;

  public BasketModule_ProvidePresenterFactory(
      BasketModule module, Provider<BasketPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BasketPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static BasketModule_ProvidePresenterFactory create(
      BasketModule module, Provider<BasketPresenterImpl> presenterProvider) {
    return new BasketModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static BasketPresenter providePresenter(BasketModule instance, BasketPresenterImpl impl) {
    // A null result from the module is turned into a NullPointerException here, rather than being
    // injected into the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(impl));
  }
}
