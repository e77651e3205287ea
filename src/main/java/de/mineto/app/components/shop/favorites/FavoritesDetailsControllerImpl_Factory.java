/*
 * Supplies FavoritesDetailsControllerImpl objects to Dagger from eight stored providers. These
 * cover auth, logout handling, the favorites API, a basket controller source, three model mappers
 * and a FavoritesTracker. get() resolves all eight providers at call time and passes the values to
 * newInstance, which calls the constructor in the same argument order. newInstance can also be
 * called directly with ready-made objects, which skips the providers. A new controller is created
 * on each get() call, because newInstance always uses new.
 */
package de.mineto.app.components.shop.favorites;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.FavoritesApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.models.mapper.FavListDetailsBasketMapper;
import de.mineto.app.models.mapper.FavListItemBasketItemPairMapper;
import de.mineto.app.models.mapper.FavListLineItemMapper;

import javax.inject.Provider;

public final class FavoritesDetailsControllerImpl_Factory implements Factory<FavoritesDetailsControllerImpl> {
  /**
   * Holds a Provider whose get() returns a CurrentAuthProvider; the field name does not mean a
   * second layer of providers.
   */
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<LogoutTransformer> logoutTransformerProvider;

  private final Provider<FavoritesApi> favoritesApiProvider;

  /**
   * Yields BasketControllerProvider objects. The controller receives this object itself, not a
   * basket controller.
   */
  private final Provider<BasketControllerProvider> basketControllerProvider;

  /**
   * The three mapper providers all have distinct types. Putting them in the wrong order in get()
   * or newInstance would therefore fail to compile rather than silently mixing them up.
   */
  private final Provider<FavListLineItemMapper> favLineItemMapperProvider;

  private final Provider<FavListItemBasketItemPairMapper> favLineItemBasketLineItemPairMapperProvider;

  private final Provider<FavListDetailsBasketMapper> favDetailsBasketMapperProvider;

  private final Provider<FavoritesTracker> trackerProvider;

  /**
   * Only stores the eight providers without calling them. This lets the factory exist before its
   * dependencies can be built; a null provider surfaces only later, inside get().
   */
  public FavoritesDetailsControllerImpl_Factory(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<FavoritesApi> favoritesApiProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<FavListLineItemMapper> favLineItemMapperProvider,
      Provider<FavListItemBasketItemPairMapper> favLineItemBasketLineItemPairMapperProvider,
      Provider<FavListDetailsBasketMapper> favDetailsBasketMapperProvider,
      Provider<FavoritesTracker> trackerProvider) {  this.currentAuthProvider = currentAuthProvider;  this.logoutTransformerProvider = logoutTransformerProvider;  this.favoritesApiProvider = favoritesApiProvider;  this.basketControllerProvider = basketControllerProvider;  this.favLineItemMapperProvider = favLineItemMapperProvider;  this.favLineItemBasketLineItemPairMapperProvider = favLineItemBasketLineItemPairMapperProvider;  this.favDetailsBasketMapperProvider = favDetailsBasketMapperProvider;  this.trackerProvider = trackerProvider;  }

  @Override
  public FavoritesDetailsControllerImpl get() {
    // Each provider is called exactly once per get(), from left to right. An exception from an
    // early provider, such as the auth one, stops the call before the later providers run, and no
    // controller is created.
    return newInstance(currentAuthProvider.get(), logoutTransformerProvider.get(), favoritesApiProvider.get(), basketControllerProvider.get(), favLineItemMapperProvider.get(), favLineItemBasketLineItemPairMapperProvider.get(), favDetailsBasketMapperProvider.get(), trackerProvider.get());
  }

  public static FavoritesDetailsControllerImpl_Factory create(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<FavoritesApi> favoritesApiProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<FavListLineItemMapper> favLineItemMapperProvider,
      Provider<FavListItemBasketItemPairMapper> favLineItemBasketLineItemPairMapperProvider,
      Provider<FavListDetailsBasketMapper> favDetailsBasketMapperProvider,
      Provider<FavoritesTracker> trackerProvider) {    return new FavoritesDetailsControllerImpl_Factory(currentAuthProvider, logoutTransformerProvider, favoritesApiProvider, basketControllerProvider, favLineItemMapperProvider, favLineItemBasketLineItemPairMapperProvider, favDetailsBasketMapperProvider, trackerProvider);  }

  /**
   * Builds the controller straight from concrete objects. Its parameter order must match both the
   * FavoritesDetailsControllerImpl constructor and the call in get().
   */
  public static FavoritesDetailsControllerImpl newInstance(CurrentAuthProvider currentAuthProvider,
      LogoutTransformer logoutTransformer, FavoritesApi favoritesApi,
      BasketControllerProvider basketControllerProvider, FavListLineItemMapper favLineItemMapper,
      FavListItemBasketItemPairMapper favLineItemBasketLineItemPairMapper,
      FavListDetailsBasketMapper favDetailsBasketMapper, FavoritesTracker tracker) {    return new FavoritesDetailsControllerImpl(currentAuthProvider, logoutTransformer, favoritesApi, basketControllerProvider, favLineItemMapper, favLineItemBasketLineItemPairMapper, favDetailsBasketMapper, tracker);  }
}
