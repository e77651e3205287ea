/*
 * Produces the presenter state by calling the module's provideState with no other inputs. Because
 * the factory keeps no cache, every get() goes back to the module.
 */
package de.mineto.app.components.shop.checkout.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.checkout.confirmation.presenter.CheckoutConfirmationPresenter;

public final class CheckoutConfirmationModule_ProvideStateFactory implements Factory<CheckoutConfirmationPresenter.PresenterState> {
  private final CheckoutConfirmationModule module;

  /**
   * Needs only the module, since the state has no dependencies in the graph.
   */
  public CheckoutConfirmationModule_ProvideStateFactory(CheckoutConfirmationModule module) {
    this.module = module;
  }

  @Override
  public CheckoutConfirmationPresenter.PresenterState get() {
    return provideState(module);
  }

  public static CheckoutConfirmationModule_ProvideStateFactory create(
      CheckoutConfirmationModule module) {
    return new CheckoutConfirmationModule_ProvideStateFactory(module);
  }

  public static CheckoutConfirmationPresenter.PresenterState provideState(
      CheckoutConfirmationModule instance) {
    // Throws NullPointerException if the module hands back a null state.
    return Preconditions.checkNotNullFromProvides(instance.provideState());
  }
}
