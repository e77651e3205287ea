/*
 * Fills the authentication and basket item counter fields of an existing
 * AbstractBasketHolderFragment from two Dagger providers. The constructor or create only stores
 * the providers. injectMembers then resolves each provider and hands the value to a static setter.
 * Each setter writes the field directly, so those fields must be visible within this package.
 */
package de.mineto.app.components.shop.ui;

import dagger.MembersInjector;

import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory;

import javax.inject.Provider;

public final class AbstractBasketHolderFragment_MembersInjector implements MembersInjector<AbstractBasketHolderFragment> {
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider;

  public AbstractBasketHolderFragment_MembersInjector(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider) {
    this.currentAuthProvider = currentAuthProvider;
    this.basketItemCounterDelegateFactoryProvider = basketItemCounterDelegateFactoryProvider;
  }

  public static MembersInjector<AbstractBasketHolderFragment> create(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider) {
    return new AbstractBasketHolderFragment_MembersInjector(currentAuthProvider, basketItemCounterDelegateFactoryProvider);
  }

  @Override
  public void injectMembers(AbstractBasketHolderFragment instance) {
    // Each call asks the providers afresh, so whether two fragments share an instance depends on
    // how the providers are bound.
    injectCurrentAuthProvider(instance, currentAuthProvider.get());
    injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactoryProvider.get());
  }

  /**
   * Can be used on its own with an already resolved value, and assigns it without checking for
   * null.
   */
  public static void injectCurrentAuthProvider(AbstractBasketHolderFragment instance,
      CurrentAuthProvider currentAuthProvider) {
    instance.currentAuthProvider = currentAuthProvider;
  }

  public static void injectBasketItemCounterDelegateFactory(AbstractBasketHolderFragment instance,
      BasketItemCounterDelegateFactory basketItemCounterDelegateFactory) {
    instance.basketItemCounterDelegateFactory = basketItemCounterDelegateFactory;
  }
}
