/*
 * Supplies the points screen's View straight from PaybackPointsModule.provideView, with no other
 * dependencies, and throws if the module returns null.
 */
package de.mineto.app.components.customer.payback.points;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.points.view.View;

public final class PaybackPointsModule_ProvideViewFactory implements Factory<View> {
  private final PaybackPointsModule module;

  public PaybackPointsModule_ProvideViewFactory(PaybackPointsModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    // Each get calls the module again, so any reuse of one View across calls is up to the module.
    return provideView(module);
  }

  public static PaybackPointsModule_ProvideViewFactory create(PaybackPointsModule module) {
    return new PaybackPointsModule_ProvideViewFactory(module);
  }

  public static View provideView(PaybackPointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
