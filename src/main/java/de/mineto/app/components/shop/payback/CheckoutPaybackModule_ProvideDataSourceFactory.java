/*
 * Supplies the Model binding by passing a ModelImpl from its provider to the module's
 * provideDataSource method and rejecting a null result. The instance method get serves lookups
 * through a Provider. The static provideDataSource lets a caller reach the module directly without
 * creating this factory.
 */
package de.mineto.app.components.shop.payback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.payback.model.Model;
import de.mineto.app.components.shop.payback.model.ModelImpl;

import javax.inject.Provider;

public final class CheckoutPaybackModule_ProvideDataSourceFactory implements Factory<Model> {
  private final CheckoutPaybackModule module;

  private final Provider<ModelImpl> modelProvider;

  public CheckoutPaybackModule_ProvideDataSourceFactory(CheckoutPaybackModule module,
      Provider<ModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    // A new modelProvider.get() is requested on every call, so whether ModelImpl instances are
    // reused depends on how that provider was bound.
    return provideDataSource(module, modelProvider.get());
  }

  public static CheckoutPaybackModule_ProvideDataSourceFactory create(CheckoutPaybackModule module,
      Provider<ModelImpl> modelProvider) {
    return new CheckoutPaybackModule_ProvideDataSourceFactory(module, modelProvider);
  }

  public static Model provideDataSource(CheckoutPaybackModule instance, ModelImpl modelImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataSource(modelImpl));
  }
}
