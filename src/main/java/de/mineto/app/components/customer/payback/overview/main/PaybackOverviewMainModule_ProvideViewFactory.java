/*
 * Supplies the main overview View through the module's provideView, which takes no arguments.
 * Whatever the module returns is the only source of the View.
 */
package de.mineto.app.components.customer.payback.overview.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaybackOverviewMainModule_ProvideViewFactory implements Factory<de.mineto.app.components.customer.payback.overview.main.view.View> {
  private final PaybackOverviewMainModule module;

  public PaybackOverviewMainModule_ProvideViewFactory(PaybackOverviewMainModule module) {
    this.module = module;
  }

  @Override
  public de.mineto.app.components.customer.payback.overview.main.view.View get() {
    // The return type is written with its full package name; the class imports no View type.
    return provideView(module);
  }

  public static PaybackOverviewMainModule_ProvideViewFactory create(
      PaybackOverviewMainModule module) {
    return new PaybackOverviewMainModule_ProvideViewFactory(module);
  }

  public static de.mineto.app.components.customer.payback.overview.main.view.View provideView(
      PaybackOverviewMainModule instance) {
    // A null View from the module throws a NullPointerException here, so a component never hands
    // out a null View.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
