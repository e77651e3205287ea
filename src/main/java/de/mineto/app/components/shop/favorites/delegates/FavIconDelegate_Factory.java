/*
 * Supplies FavIconDelegate objects to Dagger. The constructor stores three providers: the current
 * auth state, snackbar utilities and a FavoritesControllerFactory. Each get() call resolves all
 * three and passes them to newInstance, which constructs a fresh delegate.
 */
package de.mineto.app.components.shop.favorites.delegates;

import dagger.internal.Factory;

import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.shop.favorites.FavoritesControllerFactory;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class FavIconDelegate_Factory implements Factory<FavIconDelegate> {
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  /**
   * Any Provider of FavoritesControllerFactory fits here, including a
   * FavoritesControllerFactory_Factory. With that provider, each delegate built through get()
   * receives a newly constructed controller factory.
   */
  private final Provider<FavoritesControllerFactory> favoritesControllerFactoryProvider;

  public FavIconDelegate_Factory(Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<FavoritesControllerFactory> favoritesControllerFactoryProvider) {  this.currentAuthProvider = currentAuthProvider;  this.snackUtilsProvider = snackUtilsProvider;  this.favoritesControllerFactoryProvider = favoritesControllerFactoryProvider;  }

  @Override
  public FavIconDelegate get() {
    // Resolution order is auth, then snack utilities, then the controller factory. A failure in an
    // earlier provider means the later ones are not called and no delegate is returned.
    return newInstance(currentAuthProvider.get(), snackUtilsProvider.get(), favoritesControllerFactoryProvider.get());
  }

  public static FavIconDelegate_Factory create(Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<FavoritesControllerFactory> favoritesControllerFactoryProvider) {    return new FavIconDelegate_Factory(currentAuthProvider, snackUtilsProvider, favoritesControllerFactoryProvider);  }

  public static FavIconDelegate newInstance(CurrentAuthProvider currentAuthProvider,
      SnackUtils snackUtils, FavoritesControllerFactory favoritesControllerFactory) {    return new FavIconDelegate(currentAuthProvider, snackUtils, favoritesControllerFactory);  }
}
