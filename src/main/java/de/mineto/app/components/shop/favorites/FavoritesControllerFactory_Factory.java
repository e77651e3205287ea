/*
 * Supplies FavoritesControllerFactory objects to Dagger. The constructor, or the static create,
 * only stores five providers. Each get() then asks every provider for one value and passes the
 * five values to newInstance, which calls the FavoritesControllerFactory constructor. Nothing is
 * cached here, so every get() call builds a new object.
 */
package de.mineto.app.components.shop.favorites;

import android.content.Context;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.FavoritesApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.tracking.AdjustTracker;

import javax.inject.Provider;

public final class FavoritesControllerFactory_Factory implements Factory<FavoritesControllerFactory> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this is a Provider whose get() yields a CurrentAuthProvider. It is not a
   * provider of providers.
   */
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<LogoutTransformer> logoutTransformerProvider;

  private final Provider<FavoritesApi> favoritesApiProvider;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  /**
   * No provider is called here, so dependencies are resolved only when get() runs. A null provider
   * is not checked at this point; it fails only when get() calls it.
   */
  public FavoritesControllerFactory_Factory(Provider<Context> contextProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<FavoritesApi> favoritesApiProvider, Provider<AdjustTracker> adjustTrackerProvider) {  this.contextProvider = contextProvider;  this.currentAuthProvider = currentAuthProvider;  this.logoutTransformerProvider = logoutTransformerProvider;  this.favoritesApiProvider = favoritesApiProvider;  this.adjustTrackerProvider = adjustTrackerProvider;  }

  @Override
  public FavoritesControllerFactory get() {
    // Java evaluates the arguments left to right, so the context is fetched first and the tracker
    // last. If any provider throws, the providers after it are not called and no object is built.
    return newInstance(contextProvider.get(), currentAuthProvider.get(), logoutTransformerProvider.get(), favoritesApiProvider.get(), adjustTrackerProvider.get());
  }

  public static FavoritesControllerFactory_Factory create(
      Provider<Context> contextProvider, Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<FavoritesApi> favoritesApiProvider, Provider<AdjustTracker> adjustTrackerProvider) {    return new FavoritesControllerFactory_Factory(contextProvider, currentAuthProvider, logoutTransformerProvider, favoritesApiProvider, adjustTrackerProvider);  }

  public static FavoritesControllerFactory newInstance(Context context,
      CurrentAuthProvider currentAuthProvider, LogoutTransformer logoutTransformer,
      FavoritesApi favoritesApi, AdjustTracker adjustTracker) {    return new FavoritesControllerFactory(context, currentAuthProvider, logoutTransformer, favoritesApi, adjustTracker);  }
}
