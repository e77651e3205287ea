/*
 * Supplies the registration screen's Model. Each get() asks the provider for a registration
 * ModelImpl and passes it to the module's provideModel, which returns it as the Model interface.
 * The imports resolve to the registration package, so these types are distinct from the main
 * screen's Model and ModelImpl.
 */
package de.mineto.app.components.customer.payback.overview.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.overview.registration.model.Model;
import de.mineto.app.components.customer.payback.overview.registration.model.ModelImpl;

import javax.inject.Provider;

public final class PaybackOverviewRegistrationModule_ProvideModelFactory implements Factory<Model> {
  private final PaybackOverviewRegistrationModule module;

  private final Provider<ModelImpl> modelProvider;

  public PaybackOverviewRegistrationModule_ProvideModelFactory(
      PaybackOverviewRegistrationModule module, Provider<ModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    // The ModelImpl is resolved before the module runs, so a failure while building ModelImpl
    // appears here.
    return provideModel(module, modelProvider.get());
  }

  public static PaybackOverviewRegistrationModule_ProvideModelFactory create(
      PaybackOverviewRegistrationModule module, Provider<ModelImpl> modelProvider) {
    return new PaybackOverviewRegistrationModule_ProvideModelFactory(module, modelProvider);
  }

  public static Model provideModel(PaybackOverviewRegistrationModule instance, ModelImpl model) {
    // A null return from the module throws a NullPointerException here and never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
