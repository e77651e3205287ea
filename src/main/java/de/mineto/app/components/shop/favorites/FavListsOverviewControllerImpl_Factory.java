/*
 * Builds FavListsOverviewControllerImpl objects from four Providers: the current auth provider,
 * the logout transformer, the favourites API and the legacy tracking mapper. get() asks each
 * provider once, in constructor order, and passes the results to newInstance, which calls the
 * constructor. create() is a static alternative to the public constructor. The component shown
 * builds the same class itself, with application-component values and a new mapper.
 */
package de.mineto.app.components.shop.favorites;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.FavoritesApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.models.mapper.FavoriteListOverviewLegacyTrackingMapper;

import javax.inject.Provider;

public final class FavListsOverviewControllerImpl_Factory implements Factory<FavListsOverviewControllerImpl> {
  /**
   * Each field holds a Provider rather than a value, so dependencies are fetched only when get()
   * runs.
   */
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<LogoutTransformer> logoutTransformerProvider;

  private final Provider<FavoritesApi> favoritesApiProvider;

  private final Provider<FavoriteListOverviewLegacyTrackingMapper> legacyTrackingMapperProvider;

  public FavListsOverviewControllerImpl_Factory(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<FavoritesApi> favoritesApiProvider,
      Provider<FavoriteListOverviewLegacyTrackingMapper> legacyTrackingMapperProvider) {
    this.currentAuthProvider = currentAuthProvider;
    this.logoutTransformerProvider = logoutTransformerProvider;
    this.favoritesApiProvider = favoritesApiProvider;
    this.legacyTrackingMapperProvider = legacyTrackingMapperProvider;
  }

  @Override
  public FavListsOverviewControllerImpl get() {
    // Providers are queried on every call, so each returned controller gets whatever they hand out
    // at that moment; this factory caches nothing.
    return newInstance(currentAuthProvider.get(), logoutTransformerProvider.get(), favoritesApiProvider.get(), legacyTrackingMapperProvider.get());
  }

  public static FavListsOverviewControllerImpl_Factory create(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<FavoritesApi> favoritesApiProvider,
      Provider<FavoriteListOverviewLegacyTrackingMapper> legacyTrackingMapperProvider) {
    return new FavListsOverviewControllerImpl_Factory(currentAuthProvider, logoutTransformerProvider, favoritesApiProvider, legacyTrackingMapperProvider);
  }

  public static FavListsOverviewControllerImpl newInstance(CurrentAuthProvider currentAuthProvider,
      LogoutTransformer logoutTransformer, FavoritesApi favoritesApi,
      FavoriteListOverviewLegacyTrackingMapper legacyTrackingMapper) {
    return new FavListsOverviewControllerImpl(currentAuthProvider, logoutTransformer, favoritesApi, legacyTrackingMapper);
  }
}
