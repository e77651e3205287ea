package de.mineto.app.components.shop.checkout.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.checkout.delivery.model.Model;
import de.mineto.app.components.shop.checkout.delivery.model.ModelImpl;

import javax.inject.Provider;

public final class DeliveryCheckoutModule_ProvideModelFactory implements Factory<Model> {
  private final DeliveryCheckoutModule module;

  /**
   * Provider of the concrete ModelImpl; the module method decides which Model is returned for it.
   */
  private final Provider<ModelImpl> modelProvider;

  public DeliveryCheckoutModule_ProvideModelFactory(DeliveryCheckoutModule module,
      Provider<ModelImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    return provideModel(module, modelProvider.get());
  }

  public static DeliveryCheckoutModule_ProvideModelFactory create(DeliveryCheckoutModule module,
      Provider<ModelImpl> modelProvider) {
    return new DeliveryCheckoutModule_ProvideModelFactory(module, modelProvider);
  }

  public static Model provideModel(DeliveryCheckoutModule module, ModelImpl model) {
    // A null from provideModel is rejected here with an exception from Dagger's Preconditions and
    // never reaches the consumer.
    return Preconditions.checkNotNullFromProvides(module.provideModel(model));
  }
}
