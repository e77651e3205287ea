/*
 * Supplies the service info View from PaybackServiceInfoModule.provideView, called on the stored
 * module for every get with no other inputs.
 */
package de.mineto.app.components.customer.payback.serviceinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.serviceinfo.view.View;

public final class PaybackServiceInfoModule_ProvideViewFactory implements Factory<View> {
  private final PaybackServiceInfoModule module;

  public PaybackServiceInfoModule_ProvideViewFactory(PaybackServiceInfoModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return provideView(module);
  }

  public static PaybackServiceInfoModule_ProvideViewFactory create(PaybackServiceInfoModule module) {
    return new PaybackServiceInfoModule_ProvideViewFactory(module);
  }

  public static View provideView(PaybackServiceInfoModule instance) {
    // Turns a null view from the module into a NullPointerException at the point of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
