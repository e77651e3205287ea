/*
 * Supplies the points screen's ModelState by calling the module's no-argument provideModelState on
 * each get. A null result is rejected through Preconditions.checkNotNullFromProvides.
 */
package de.mineto.app.components.customer.payback.points;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.points.model.ModelState;

public final class PaybackPointsModule_ProvideModelStateFactory implements Factory<ModelState> {
  private final PaybackPointsModule module;

  public PaybackPointsModule_ProvideModelStateFactory(PaybackPointsModule module) {
    this.module = module;
  }

  @Override
  public ModelState get() {
    return provideModelState(module);
  }

  public static PaybackPointsModule_ProvideModelStateFactory create(PaybackPointsModule module) {
    return new PaybackPointsModule_ProvideModelStateFactory(module);
  }

  /**
   * No providers are involved, so whether the same state object comes back each time depends
   * entirely on the module method.
   */
  public static ModelState provideModelState(PaybackPointsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModelState());
  }
}
