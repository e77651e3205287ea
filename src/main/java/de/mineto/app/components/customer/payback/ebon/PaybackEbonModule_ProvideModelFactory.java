/*
 * Exposes PaybackEbonModule.provideModel as a Dagger factory for Model, feeding it a ModelImpl
 * obtained from its provider. The same stored module object handles every get() call.
 */
package de.mineto.app.components.customer.payback.ebon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.ebon.model.Model;
import de.mineto.app.components.customer.payback.ebon.model.ModelImpl;

import javax.inject.Provider;

public final class PaybackEbonModule_ProvideModelFactory implements Factory<Model> {
  private final PaybackEbonModule module;

  private final Provider<ModelImpl> modelProvider;

  public PaybackEbonModule_ProvideModelFactory(PaybackEbonModule module,
      Provider<ModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    return provideModel(module, modelProvider.get());
  }

  public static PaybackEbonModule_ProvideModelFactory create(PaybackEbonModule module, Provider<ModelImpl> modelProvider) {
    return new PaybackEbonModule_ProvideModelFactory(module, modelProvider);
  }

  public static Model provideModel(PaybackEbonModule module, ModelImpl model) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Model never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideModel(model));
  }
}
