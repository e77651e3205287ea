/*
 * Supplies the main overview ModelState by calling the module's no-argument provideModelState on
 * every get(). The module is the only input.
 */
package de.mineto.app.components.customer.payback.overview.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.overview.main.model.ModelState;

public final class PaybackOverviewMainModule_ProvideModelStateFactory implements Factory<ModelState> {
  private final PaybackOverviewMainModule module;

  public PaybackOverviewMainModule_ProvideModelStateFactory(PaybackOverviewMainModule module) {
    this.module = module;
  }

  @Override
  public ModelState get() {
    // No provider is involved, so the module alone decides whether repeated calls share one
    // ModelState or get new ones.
    return provideModelState(module);
  }

  public static PaybackOverviewMainModule_ProvideModelStateFactory create(
      PaybackOverviewMainModule module) {
    return new PaybackOverviewMainModule_ProvideModelStateFactory(module);
  }

  public static ModelState provideModelState(PaybackOverviewMainModule instance) {
    // A null ModelState from the module throws a NullPointerException here and never reaches the
    // code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideModelState());
  }
}
