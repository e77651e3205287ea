/*
 * Exposes the view held by a MarketplaceProductDetailModule as a Dagger factory. get and the
 * static provideView both ask the module for it on every call, and the subcomponent calls
 * provideView directly.
 */
package de.mineto.app.components.shop.productdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.productdetail.view.ProductDetailView;

public final class MarketplaceProductDetailModule_ProvideViewFactory implements Factory<ProductDetailView> {
  private final MarketplaceProductDetailModule module;

  public MarketplaceProductDetailModule_ProvideViewFactory(
      MarketplaceProductDetailModule module) {
    this.module = module;
  }

  @Override
  public ProductDetailView get() {
    return provideView(module);
  }

  public static MarketplaceProductDetailModule_ProvideViewFactory create(
      MarketplaceProductDetailModule module) {
    return new MarketplaceProductDetailModule_ProvideViewFactory(module);
  }

  public static ProductDetailView provideView(MarketplaceProductDetailModule instance) {
    // A null from the module's provideView throws here instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
