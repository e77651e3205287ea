/*
 * Supplies the registration screen's ModelState by calling the module's no-argument
 * provideModelState on every get(). The module is the only input, and it is fixed at construction.
 */
package de.mineto.app.components.customer.payback.overview.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.overview.registration.model.ModelState;

public final class PaybackOverviewRegistrationModule_ProvideModelStateFactory implements Factory<ModelState> {
  private final PaybackOverviewRegistrationModule module;

  public PaybackOverviewRegistrationModule_ProvideModelStateFactory(
      PaybackOverviewRegistrationModule module) {
    this.module = module;
  }

  @Override
  public ModelState get() {
    // No provider is used, so sharing between calls depends entirely on what the module returns.
    return provideModelState(module);
  }

  public static PaybackOverviewRegistrationModule_ProvideModelStateFactory create(
      PaybackOverviewRegistrationModule module) {
    return new PaybackOverviewRegistrationModule_ProvideModelStateFactory(module);
  }

  public static ModelState provideModelState(PaybackOverviewRegistrationModule instance) {
    // checkNotNullFromProvides turns a null ModelState from the module into an immediate
    // NullPointerException, so no consumer receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideModelState());
  }
}
