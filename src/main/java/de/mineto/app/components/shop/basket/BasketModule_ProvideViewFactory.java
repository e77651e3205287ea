/*
 * Exposes BasketModule.provideView as a Dagger factory for BasketView. It needs no other
 * dependencies, because the module itself supplies the view.
 */
package de.mineto.app.components.shop.basket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.basket.view.BasketView;

public final class BasketModule_ProvideViewFactory implements Factory<BasketView> {
  private final BasketModule module;

  public BasketModule_ProvideViewFactory(BasketModule module) {
    this.module = module;
  }

  @Override
  public BasketView get() {
    return provideView(module);
  }

  public static BasketModule_ProvideViewFactory create(BasketModule module) {
    return new BasketModule_ProvideViewFactory(module);
  }

  public static BasketView provideView(BasketModule instance) {
    // A null view from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
