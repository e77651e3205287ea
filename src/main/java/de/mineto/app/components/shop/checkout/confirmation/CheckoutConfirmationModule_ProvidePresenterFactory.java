/*
 * Supplies the checkout confirmation presenter by taking a CheckoutConfirmationPresenterImpl from
 * its provider and handing it to the module's providePresenter method, which returns it as the
 * CheckoutConfirmationPresenter interface. get() covers provider-based lookups, while the static
 * providePresenter lets a caller that already built the implementation skip the factory object.
 */
package de.mineto.app.components.shop.checkout.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.checkout.confirmation.presenter.CheckoutConfirmationPresenter;
import de.mineto.app.components.shop.checkout.confirmation.presenter.CheckoutConfirmationPresenterImpl;

import javax.inject.Provider;

public final class CheckoutConfirmationModule_ProvidePresenterFactory implements Factory<CheckoutConfirmationPresenter> {
  private final CheckoutConfirmationModule module;

  /**
   * Source of the concrete presenter; it is queried again on each get().
   */
  private final Provider<CheckoutConfirmationPresenterImpl> presenterProvider;

  public CheckoutConfirmationModule_ProvidePresenterFactory(CheckoutConfirmationModule module,
      Provider<CheckoutConfirmationPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CheckoutConfirmationPresenter get() {
    // Each call asks the provider for an implementation before the module maps it to the
    // interface.
    return providePresenter(module, presenterProvider.get());
  }

  public static CheckoutConfirmationModule_ProvidePresenterFactory create(
      CheckoutConfirmationModule module,
      Provider<CheckoutConfirmationPresenterImpl> presenterProvider) {
    return new CheckoutConfirmationModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CheckoutConfirmationPresenter providePresenter(CheckoutConfirmationModule instance,
      CheckoutConfirmationPresenterImpl presenter) {
    // A null return from the module fails here with NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
