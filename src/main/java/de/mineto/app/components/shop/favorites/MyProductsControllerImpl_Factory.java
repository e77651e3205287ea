/*
 * Supplies MyProductsControllerImpl objects to Dagger. It holds one FavoritesApi provider and
 * builds a new controller from it on every get() call.
 */
package de.mineto.app.components.shop.favorites;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.FavoritesApi;

import javax.inject.Provider;

public final class MyProductsControllerImpl_Factory implements Factory<MyProductsControllerImpl> {
  private final Provider<FavoritesApi> favoritesApiProvider;

  public MyProductsControllerImpl_Factory(Provider<FavoritesApi> favoritesApiProvider) {  this.favoritesApiProvider = favoritesApiProvider;  }

  @Override
  public MyProductsControllerImpl get() {
    // The FavoritesApi is resolved only when get() runs. If the provider throws, the exception
    // passes straight through and no controller is built.
    return newInstance(favoritesApiProvider.get());
  }

  public static MyProductsControllerImpl_Factory create(
      Provider<FavoritesApi> favoritesApiProvider) {    return new MyProductsControllerImpl_Factory(favoritesApiProvider);  }

  public static MyProductsControllerImpl newInstance(FavoritesApi favoritesApi) {    return new MyProductsControllerImpl(favoritesApi);  }
}
