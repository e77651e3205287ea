/*
 * Supplies ProductDetailModelImpl objects to a Dagger graph from five Providers held in fields.
 * The graph calls create once to wrap the Providers, then calls get whenever a model is needed.
 * get takes one value from each Provider and hands them to newInstance, which calls the
 * constructor. Code that already has the five objects can call newInstance directly and skip the
 * Providers.
 */
package de.mineto.app.components.shop.productdetail.model;

import dagger.internal.Factory;

import de.mineto.app.api.NewProductDetailApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.config.ShopPreferences;
import de.mineto.app.models.Product;

import javax.inject.Provider;

public final class ProductDetailModelImpl_Factory implements Factory<ProductDetailModelImpl> {
  private final Provider<Product> productProvider;

  private final Provider<NewProductDetailApi> productDetailApiProvider;

  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<ShopPreferences> shopPreferencesProvider;

  public ProductDetailModelImpl_Factory(
      Provider<Product> productProvider,
      Provider<NewProductDetailApi> productDetailApiProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<ShopPreferences> shopPreferencesProvider) {
    this.productProvider = productProvider;
    this.productDetailApiProvider = productDetailApiProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.currentAuthProvider = currentAuthProvider;
    this.shopPreferencesProvider = shopPreferencesProvider;
  }

  @Override
  public ProductDetailModelImpl get() {
    // Every call asks all five Providers again and builds a new model. Whether two models share a
    // product, API or preferences object depends on how each Provider is bound, not on this class.
    // Providers are asked left to right, so if one throws, the later ones are never asked and no
    // model is built.
    return newInstance(productProvider.get(), productDetailApiProvider.get(), basketControllerProvider.get(), currentAuthProvider.get(), shopPreferencesProvider.get());
  }

  public static ProductDetailModelImpl_Factory create(
      Provider<Product> productProvider,
      Provider<NewProductDetailApi> productDetailApiProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<ShopPreferences> shopPreferencesProvider) {
    return new ProductDetailModelImpl_Factory(productProvider, productDetailApiProvider, basketControllerProvider, currentAuthProvider, shopPreferencesProvider);
  }

  public static ProductDetailModelImpl newInstance(
      Product product,
      NewProductDetailApi productDetailApi,
      BasketControllerProvider basketControllerProvider,
      CurrentAuthProvider currentAuthProvider,
      ShopPreferences shopPreferences) {
    // The arguments must stay in the constructor's parameter order. BasketControllerProvider and
    // CurrentAuthProvider are ordinary injected types, so they pass through as objects and are not
    // unwrapped like the javax Providers.
    return new ProductDetailModelImpl(product, productDetailApi, basketControllerProvider, currentAuthProvider, shopPreferences);
  }
}
