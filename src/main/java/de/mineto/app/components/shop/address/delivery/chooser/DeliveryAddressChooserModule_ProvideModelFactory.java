/*
 * Turns a ModelImpl into the Model binding by handing it to the module's provideModel; get pulls a
 * new ModelImpl from the provider on each call, while the static provideModel serves callers that
 * have already built one.
 */
package de.mineto.app.components.shop.address.delivery.chooser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.address.delivery.chooser.model.Model;
import de.mineto.app.components.shop.address.delivery.chooser.model.ModelImpl;

import javax.inject.Provider;

public final class DeliveryAddressChooserModule_ProvideModelFactory implements Factory<Model> {
  private final DeliveryAddressChooserModule module;

  private final Provider<ModelImpl> modelProvider;

  public DeliveryAddressChooserModule_ProvideModelFactory(DeliveryAddressChooserModule module,
      Provider<ModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    return provideModel(module, modelProvider.get());
  }

  public static DeliveryAddressChooserModule_ProvideModelFactory create(
      DeliveryAddressChooserModule module, Provider<ModelImpl> modelProvider) {
    return new DeliveryAddressChooserModule_ProvideModelFactory(module, modelProvider);
  }

  public static Model provideModel(DeliveryAddressChooserModule instance, ModelImpl model) {
    // A null from the module is rejected with NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
