/*
 * Exposes the product held by a MarketplaceProductDetailModule as a Dagger factory. get and the
 * static provideProduct both read it from the module again on every call.
 */
package de.mineto.app.components.shop.productdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.models.Product;

public final class MarketplaceProductDetailModule_ProvideProductFactory implements Factory<Product> {
  private final MarketplaceProductDetailModule module;

  public MarketplaceProductDetailModule_ProvideProductFactory(
      MarketplaceProductDetailModule module) {
    this.module = module;
  }

  @Override
  public Product get() {
    return provideProduct(module);
  }

  public static MarketplaceProductDetailModule_ProvideProductFactory create(
      MarketplaceProductDetailModule module) {
    return new MarketplaceProductDetailModule_ProvideProductFactory(module);
  }

  public static Product provideProduct(MarketplaceProductDetailModule instance) {
    // A null from the module's provideProduct throws here instead of reaching the product detail
    // model.
    return Preconditions.checkNotNullFromProvides(instance.provideProduct());
  }
}
