/*
 * Bridges a ModelImpl to the Model binding of PickupCheckoutModule, either through get() with a
 * Provider or through the static provideModel used by the component.
 */
package de.mineto.app.components.shop.checkout.pickup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.checkout.pickup.model.Model;
import de.mineto.app.components.shop.checkout.pickup.model.ModelImpl;

import javax.inject.Provider;

public final class PickupCheckoutModule_ProvideModelFactory implements Factory<Model> {
  private final PickupCheckoutModule module;

  private final Provider<ModelImpl> modelProvider;

  public PickupCheckoutModule_ProvideModelFactory(PickupCheckoutModule module,
      Provider<ModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    // Fetches a ModelImpl from the provider on each call and passes it through the module.
    return provideModel(module, modelProvider.get());
  }

  public static PickupCheckoutModule_ProvideModelFactory create(PickupCheckoutModule module,
      Provider<ModelImpl> modelProvider) {
    return new PickupCheckoutModule_ProvideModelFactory(module, modelProvider);
  }

  public static Model provideModel(PickupCheckoutModule instance, ModelImpl model) {
    // Fails with NullPointerException if the module's provideModel returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
