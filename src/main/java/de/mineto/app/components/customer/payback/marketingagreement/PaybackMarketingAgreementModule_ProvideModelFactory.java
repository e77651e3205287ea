/*
 * Exposes the module's provideModel binding, which turns a concrete ModelImpl into the Model
 * interface, both for Provider-based lookups and as a static call that components use directly.
 */
package de.mineto.app.components.customer.payback.marketingagreement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.marketingagreement.model.Model;
import de.mineto.app.components.customer.payback.marketingagreement.model.ModelImpl;

import javax.inject.Provider;

public final class PaybackMarketingAgreementModule_ProvideModelFactory implements Factory<Model> {
  private final PaybackMarketingAgreementModule module;

  private final Provider<ModelImpl> modelProvider;

  public PaybackMarketingAgreementModule_ProvideModelFactory(PaybackMarketingAgreementModule module,
      Provider<ModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    // Takes a new ModelImpl from its provider on each call and passes it through the module.
    return provideModel(module, modelProvider.get());
  }

  public static PaybackMarketingAgreementModule_ProvideModelFactory create(
      PaybackMarketingAgreementModule module, Provider<ModelImpl> modelProvider) {
    return new PaybackMarketingAgreementModule_ProvideModelFactory(module, modelProvider);
  }

  public static Model provideModel(PaybackMarketingAgreementModule instance, ModelImpl model) {
    // If the module method returns null, this check throws NullPointerException naming it as a
    // provides method, so callers never receive a null Model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
