/*
 * Supplies the points screen's Model by resolving a ModelImpl and passing it to
 * PaybackPointsModule.provideModel, whose result becomes the Model binding. The module method's
 * return value goes through Preconditions.checkNotNullFromProvides, so a null from the module
 * fails here instead of being passed on.
 */
package de.mineto.app.components.customer.payback.points;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.points.model.Model;
import de.mineto.app.components.customer.payback.points.model.ModelImpl;

import javax.inject.Provider;

public final class PaybackPointsModule_ProvideModelFactory implements Factory<Model> {
  private final PaybackPointsModule module;

  private final Provider<ModelImpl> modelProvider;

  public PaybackPointsModule_ProvideModelFactory(PaybackPointsModule module,
      Provider<ModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    // A fresh ModelImpl is requested from the provider on every get call.
    return provideModel(module, modelProvider.get());
  }

  public static PaybackPointsModule_ProvideModelFactory create(PaybackPointsModule module,
      Provider<ModelImpl> modelProvider) {
    return new PaybackPointsModule_ProvideModelFactory(module, modelProvider);
  }

  public static Model provideModel(PaybackPointsModule instance, ModelImpl model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
