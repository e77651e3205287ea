/*
 * Supplies the View binding from PaybackOverviewModule.provideView. That method takes no
 * arguments, so this factory holds only the module and no providers.
 */
package de.mineto.app.components.customer.payback.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.overview.view.View;

@SuppressWarnings("MissingSummary")
public final class PaybackOverviewModule_ProvideViewFactory implements Factory<View> {
  private final PaybackOverviewModule module;

  public PaybackOverviewModule_ProvideViewFactory(PaybackOverviewModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return provideView(module);
  }

  public static PaybackOverviewModule_ProvideViewFactory create(PaybackOverviewModule module) {
    return new PaybackOverviewModule_ProvideViewFactory(module);
  }

  public static View provideView(PaybackOverviewModule instance) {
    // A null view from the module raises a NullPointerException here instead of reaching the code
    // that uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
