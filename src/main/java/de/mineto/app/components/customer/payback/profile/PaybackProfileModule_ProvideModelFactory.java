/*
 * Supplies the profile Model by handing a ModelImpl, taken from its provider on each get, to
 * PaybackProfileModule.provideModel and returning whatever that module method yields.
 */
package de.mineto.app.components.customer.payback.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.customer.payback.profile.model.Model;
import de.mineto.app.components.customer.payback.profile.model.ModelImpl;

import javax.inject.Provider;

public final class PaybackProfileModule_ProvideModelFactory implements Factory<Model> {
  private final PaybackProfileModule module;

  private final Provider<ModelImpl> modelProvider;

  public PaybackProfileModule_ProvideModelFactory(PaybackProfileModule module,
      Provider<ModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    return provideModel(module, modelProvider.get());
  }

  public static PaybackProfileModule_ProvideModelFactory create(PaybackProfileModule module,
      Provider<ModelImpl> modelProvider) {
    return new PaybackProfileModule_ProvideModelFactory(module, modelProvider);
  }

  public static Model provideModel(PaybackProfileModule instance, ModelImpl modelImpl) {
    // checkNotNullFromProvides throws a NullPointerException if provideModel returns null, so
    // callers of get never receive a null Model; the module decides whether the result is the
    // given ModelImpl or another object.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(modelImpl));
  }
}
