/*
 * Exposes the module's provideModelState binding; the factory holds only the module because that
 * method takes no arguments.
 */
package de.mineto.app.components.customer.payback.marketingagreement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.marketingagreement.model.ModelState;

public final class PaybackMarketingAgreementModule_ProvideModelStateFactory implements Factory<ModelState> {
  private final PaybackMarketingAgreementModule module;

  public PaybackMarketingAgreementModule_ProvideModelStateFactory(
      PaybackMarketingAgreementModule module) {
    this.module = module;
  }

  @Override
  public ModelState get() {
    return provideModelState(module);
  }

  public static PaybackMarketingAgreementModule_ProvideModelStateFactory create(
      PaybackMarketingAgreementModule module) {
    return new PaybackMarketingAgreementModule_ProvideModelStateFactory(module);
  }

  public static ModelState provideModelState(PaybackMarketingAgreementModule instance) {
    // Each call asks the module again, so whether ModelState is shared depends on the module's
    // method; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModelState());
  }
}
