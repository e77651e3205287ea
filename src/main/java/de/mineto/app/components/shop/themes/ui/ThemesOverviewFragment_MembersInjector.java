/*
 * Fills three fields of a ThemesOverviewFragment: the auth provider, the basket item counter
 * delegate factory and the main menu delegate. The first two are set through
 * AbstractBasketHolderFragment_MembersInjector and the third by this class. The providers are kept
 * from construction and resolved only inside injectMembers, one value per provider per call.
 */
package de.mineto.app.components.shop.themes.ui;

import dagger.MembersInjector;

import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.shop.MainMenuDelegate;
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory;
import de.mineto.app.components.shop.ui.AbstractBasketHolderFragment_MembersInjector;

import javax.inject.Provider;

public final class ThemesOverviewFragment_MembersInjector implements MembersInjector<ThemesOverviewFragment> {
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider;

  private final Provider<MainMenuDelegate> mainMenuDelegateProvider;

  public ThemesOverviewFragment_MembersInjector(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider,
      Provider<MainMenuDelegate> mainMenuDelegateProvider) {
    this.currentAuthProvider = currentAuthProvider;
    this.basketItemCounterDelegateFactoryProvider = basketItemCounterDelegateFactoryProvider;
    this.mainMenuDelegateProvider = mainMenuDelegateProvider;
  }

  public static MembersInjector<ThemesOverviewFragment> create(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider,
      Provider<MainMenuDelegate> mainMenuDelegateProvider) {
    return new ThemesOverviewFragment_MembersInjector(currentAuthProvider, basketItemCounterDelegateFactoryProvider, mainMenuDelegateProvider);
  }

  @Override
  public void injectMembers(ThemesOverviewFragment instance) {
    // These are the same two base-class setters that ThemesFragment_MembersInjector runs first, so
    // both fragments get those values the same way. Unlike ThemesFragment, this fragment receives
    // no product, tracking, controller or preference dependencies.
    AbstractBasketHolderFragment_MembersInjector.injectCurrentAuthProvider(instance, currentAuthProvider.get());
    AbstractBasketHolderFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactoryProvider.get());
    // The main menu delegate is the only field this class assigns itself. It writes directly to
    // the fragment's non-private mainMenuDelegate field.
    injectMainMenuDelegate(instance, mainMenuDelegateProvider.get());
  }

  public static void injectMainMenuDelegate(ThemesOverviewFragment instance,
      MainMenuDelegate mainMenuDelegate) {
    instance.mainMenuDelegate = mainMenuDelegate;
  }
}
