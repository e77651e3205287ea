/*
 * Fills three fields of a MyProductsFragment from providers kept since construction. Two inherited
 * fields are set through AbstractBasketHolderFragment_MembersInjector's static setters, and
 * authController is set through this class's own setter, in that order. Each injectMembers call
 * takes one get() from every provider.
 */
package de.mineto.app.components.shop.landingpage.myproducts.view;

import dagger.MembersInjector;

import de.mineto.app.components.auth.AuthController;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory;
import de.mineto.app.components.shop.ui.AbstractBasketHolderFragment_MembersInjector;

import javax.inject.Provider;

public final class MyProductsFragment_MembersInjector implements MembersInjector<MyProductsFragment> {
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider;

  private final Provider<AuthController> authControllerProvider;

  /**
   * Stores the providers without checks, so a null one only fails once injectMembers calls get()
   * on it.
   */
  public MyProductsFragment_MembersInjector(Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider,
      Provider<AuthController> authControllerProvider) {
    this.currentAuthProvider = currentAuthProvider;
    this.basketItemCounterDelegateFactoryProvider = basketItemCounterDelegateFactoryProvider;
    this.authControllerProvider = authControllerProvider;
  }

  public static MembersInjector<MyProductsFragment> create(
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider,
      Provider<AuthController> authControllerProvider) {
    return new MyProductsFragment_MembersInjector(currentAuthProvider, basketItemCounterDelegateFactoryProvider, authControllerProvider);
  }

  @Override
  public void injectMembers(MyProductsFragment instance) {
    // The fragment must be accepted by these shared setters, which write the inherited fields from
    // the package that declares them. If a get() throws here, authController is never set.
    AbstractBasketHolderFragment_MembersInjector.injectCurrentAuthProvider(instance, currentAuthProvider.get());
    AbstractBasketHolderFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactoryProvider.get());
    injectAuthController(instance, authControllerProvider.get());
  }

  /**
   * Plain field write that overwrites any previous value and keeps null if it is given null.
   */
  public static void injectAuthController(MyProductsFragment instance,
      AuthController authController) {
    instance.authController = authController;
  }
}
