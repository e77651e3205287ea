/*
 * Supplies the main overview screen's Model. Each get() asks the ModelImpl provider for an
 * instance and passes it to the module's provideModel, which returns it as the Model interface.
 * The module is fixed at construction and used by every call.
 */
package de.mineto.app.components.customer.payback.overview.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.overview.main.model.Model;
import de.mineto.app.components.customer.payback.overview.main.model.ModelImpl;

import javax.inject.Provider;

public final class PaybackOverviewMainModule_ProvideModelFactory implements Factory<Model> {
  private final PaybackOverviewMainModule module;

  private final Provider<ModelImpl> modelProvider;

  public PaybackOverviewMainModule_ProvideModelFactory(PaybackOverviewMainModule module,
      Provider<ModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    // The ModelImpl is resolved before the module method runs, so any failure while building
    // ModelImpl surfaces here and not in provideModel.
    return provideModel(module, modelProvider.get());
  }

  public static PaybackOverviewMainModule_ProvideModelFactory create(
      PaybackOverviewMainModule module, Provider<ModelImpl> modelProvider) {
    return new PaybackOverviewMainModule_ProvideModelFactory(module, modelProvider);
  }

  public static Model provideModel(PaybackOverviewMainModule instance, ModelImpl model) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // Model fails at this point and never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
