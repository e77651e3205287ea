/*
 * Supplies the checkout confirmation interactor by taking a CheckoutConfirmationInteractorImpl
 * from its provider and passing it through the module's provideInteractor method, which returns it
 * as the CheckoutConfirmationInteractor interface. get() is the provider-style path, and the
 * static provideInteractor can also be called directly with an implementation already in hand, as
 * the component does.
 */
package de.mineto.app.components.shop.checkout.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.checkout.confirmation.interactor.CheckoutConfirmationInteractor;
import de.mineto.app.components.shop.checkout.confirmation.interactor.CheckoutConfirmationInteractorImpl;

import javax.inject.Provider;

public final class CheckoutConfirmationModule_ProvideInteractorFactory implements Factory<CheckoutConfirmationInteractor> {
  /**
   * Module whose provideInteractor method decides what is returned for the implementation given.
   */
  private final CheckoutConfirmationModule module;

  private final Provider<CheckoutConfirmationInteractorImpl> interactorProvider;

  public CheckoutConfirmationModule_ProvideInteractorFactory(CheckoutConfirmationModule module,
      Provider<CheckoutConfirmationInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CheckoutConfirmationInteractor get() {
    // Pulls an implementation from the provider on every call, so whether instances are shared
    // depends on that provider.
    return provideInteractor(module, interactorProvider.get());
  }

  public static CheckoutConfirmationModule_ProvideInteractorFactory create(
      CheckoutConfirmationModule module,
      Provider<CheckoutConfirmationInteractorImpl> interactorProvider) {
    return new CheckoutConfirmationModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static CheckoutConfirmationInteractor provideInteractor(CheckoutConfirmationModule instance,
      CheckoutConfirmationInteractorImpl interactor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never see null here.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
