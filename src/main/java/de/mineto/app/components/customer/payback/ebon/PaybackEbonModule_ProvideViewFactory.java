/*
 * Exposes PaybackEbonModule.provideView as a Dagger factory for View. It depends on nothing but
 * the module, whose method is called on each get().
 */
package de.mineto.app.components.customer.payback.ebon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.ebon.view.View;

public final class PaybackEbonModule_ProvideViewFactory implements Factory<View> {
  private final PaybackEbonModule module;

  public PaybackEbonModule_ProvideViewFactory(PaybackEbonModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return provideView(module);
  }

  public static PaybackEbonModule_ProvideViewFactory create(PaybackEbonModule module) {
    return new PaybackEbonModule_ProvideViewFactory(module);
  }

  public static View provideView(PaybackEbonModule module) {
    // A null View from the module causes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
