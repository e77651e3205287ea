/*
 * Supplies the Model binding by passing a ModelImpl to PaybackOverviewModule.provideModel. Each
 * get() resolves a ModelImpl from its provider and then calls the static provideModel with the
 * held module instance.
 */
package de.mineto.app.components.customer.payback.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.overview.model.Model;
import de.mineto.app.components.customer.payback.overview.model.ModelImpl;

import javax.inject.Provider;

@SuppressWarnings("MissingSummary")
public final class PaybackOverviewModule_ProvideModelFactory implements Factory<Model> {
  private final PaybackOverviewModule module;

  private final Provider<ModelImpl> modelProvider;

  public PaybackOverviewModule_ProvideModelFactory(PaybackOverviewModule module,
      Provider<ModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    // The ModelImpl is resolved before the module method runs, so a failure in the provider stops
    // the call before provideModel is reached.
    return provideModel(module, modelProvider.get());
  }

  public static PaybackOverviewModule_ProvideModelFactory create(PaybackOverviewModule module,
      Provider<ModelImpl> modelProvider) {
    return new PaybackOverviewModule_ProvideModelFactory(module, modelProvider);
  }

  public static Model provideModel(PaybackOverviewModule instance, ModelImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing model therefore fails here rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(impl));
  }
}
