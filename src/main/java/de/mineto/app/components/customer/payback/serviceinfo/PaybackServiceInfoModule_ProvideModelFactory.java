/*
 * Supplies the service info Model by taking a ModelImpl from its provider on each get and passing
 * it to PaybackServiceInfoModule.provideModel, whose result is returned.
 */
package de.mineto.app.components.customer.payback.serviceinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.serviceinfo.model.Model;
import de.mineto.app.components.customer.payback.serviceinfo.model.ModelImpl;

import javax.inject.Provider;

public final class PaybackServiceInfoModule_ProvideModelFactory implements Factory<Model> {
  private final PaybackServiceInfoModule module;

  private final Provider<ModelImpl> modelProvider;

  public PaybackServiceInfoModule_ProvideModelFactory(PaybackServiceInfoModule module,
      Provider<ModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    // The module is the instance given at construction; only the ModelImpl is looked up per call.
    return provideModel(module, modelProvider.get());
  }

  public static PaybackServiceInfoModule_ProvideModelFactory create(PaybackServiceInfoModule module,
      Provider<ModelImpl> modelProvider) {
    return new PaybackServiceInfoModule_ProvideModelFactory(module, modelProvider);
  }

  public static Model provideModel(PaybackServiceInfoModule instance, ModelImpl modelImpl) {
    // A null returned by provideModel is rejected here with a NullPointerException, so get either
    // yields a non-null Model or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(modelImpl));
  }
}
