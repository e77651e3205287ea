/*
 * Exposes PaybackEbonModule.provideModelState as a Dagger factory for ModelState. It needs only
 * the module, and each get() calls the module method again.
 */
package de.mineto.app.components.customer.payback.ebon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.ebon.model.ModelState;

public final class PaybackEbonModule_ProvideModelStateFactory implements Factory<ModelState> {
  private final PaybackEbonModule module;

  public PaybackEbonModule_ProvideModelStateFactory(PaybackEbonModule module) {
    this.module = module;
  }

  @Override
  public ModelState get() {
    return provideModelState(module);
  }

  public static PaybackEbonModule_ProvideModelStateFactory create(PaybackEbonModule module) {
    return new PaybackEbonModule_ProvideModelStateFactory(module);
  }

  public static ModelState provideModelState(PaybackEbonModule module) {
    // A null result from the module method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideModelState());
  }
}
