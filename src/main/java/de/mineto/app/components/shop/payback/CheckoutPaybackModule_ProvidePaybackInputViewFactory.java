/*
 * Supplies the View binding from the module's no-argument providePaybackInputView, with no other
 * dependency to resolve.
 */
package de.mineto.app.components.shop.payback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.payback.view.View;

public final class CheckoutPaybackModule_ProvidePaybackInputViewFactory implements Factory<View> {
  private final CheckoutPaybackModule module;

  public CheckoutPaybackModule_ProvidePaybackInputViewFactory(CheckoutPaybackModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    // Each get call asks the module again, since this factory keeps no View of its own.
    return providePaybackInputView(module);
  }

  public static CheckoutPaybackModule_ProvidePaybackInputViewFactory create(
      CheckoutPaybackModule module) {
    return new CheckoutPaybackModule_ProvidePaybackInputViewFactory(module);
  }

  public static View providePaybackInputView(CheckoutPaybackModule instance) {
    // A null View from the module fails here with a NullPointerException instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePaybackInputView());
  }
}
