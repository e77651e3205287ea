/*
 * Sets the four dependency fields of a FavListsOverviewFragment from providers stored at
 * construction: presenter, current auth provider, snack helper and basket counter delegate
 * factory. A caller gets an injector from create and then calls injectMembers on each fragment
 * instance. That method takes one value from each provider and passes it to the matching static
 * setter. The static setters can also be called alone to set a single field by hand, without any
 * provider.
 */
package de.mineto.app.components.shop.favorites.ui;

import dagger.MembersInjector;

import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory;
import de.mineto.app.utils.SnackUtils;
import de.mineto.presentation.favlists.FavListsOverviewPresenter;

import javax.inject.Provider;

public final class FavListsOverviewFragment_MembersInjector implements MembersInjector<FavListsOverviewFragment> {
  /**
   * The providers are read on each injectMembers call, not at construction, so a fragment injected
   * twice gets whatever each provider returns at that moment.
   */
  private final Provider<FavListsOverviewPresenter> presenterProvider;

  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider;

  public FavListsOverviewFragment_MembersInjector(
      Provider<FavListsOverviewPresenter> presenterProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.currentAuthProvider = currentAuthProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.basketItemCounterDelegateFactoryProvider = basketItemCounterDelegateFactoryProvider;
  }

  public static MembersInjector<FavListsOverviewFragment> create(
      Provider<FavListsOverviewPresenter> presenterProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider) {
    return new FavListsOverviewFragment_MembersInjector(
        presenterProvider,
        currentAuthProvider,
        snackUtilsProvider,
        basketItemCounterDelegateFactoryProvider);
  }

  /**
   * Runs in a fixed order: presenter, auth provider, snack helper, basket factory. If a provider
   * throws, fields set earlier in the call keep their new values and later fields keep their old
   * ones.
   */
  @Override
  public void injectMembers(FavListsOverviewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCurrentAuthProvider(instance, currentAuthProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
    injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter field must be visible to this package
   * and cannot be private. A null argument is stored as is.
   */
  public static void injectPresenter(FavListsOverviewFragment instance,
      FavListsOverviewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCurrentAuthProvider(FavListsOverviewFragment instance,
      CurrentAuthProvider currentAuthProvider) {
    instance.currentAuthProvider = currentAuthProvider;
  }

  public static void injectSnackUtils(FavListsOverviewFragment instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }

  public static void injectBasketItemCounterDelegateFactory(FavListsOverviewFragment instance,
      BasketItemCounterDelegateFactory basketItemCounterDelegateFactory) {
    instance.basketItemCounterDelegateFactory = basketItemCounterDelegateFactory;
  }
}
