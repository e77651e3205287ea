/*
 * Supplies the DeleteDeliveryAddressInteractor binding by passing an implementation, taken from a
 * provider, through the module's provideInteractor. get builds a fresh implementation on every
 * call, while the static provideInteractor lets a caller that already holds an implementation skip
 * the provider, as the chooser component does.
 */
package de.mineto.app.components.shop.address.delivery.chooser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.customer.address.interactor.DeleteDeliveryAddressInteractor;
import de.mineto.presentation.customer.address.interactor.DeleteDeliveryAddressInteractorImpl;

import javax.inject.Provider;

public final class DeliveryAddressChooserModule_ProvideInteractorFactory implements Factory<DeleteDeliveryAddressInteractor> {
  private final DeliveryAddressChooserModule module;

  private final Provider<DeleteDeliveryAddressInteractorImpl> interactorProvider;

  public DeliveryAddressChooserModule_ProvideInteractorFactory(DeliveryAddressChooserModule module,
      Provider<DeleteDeliveryAddressInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DeleteDeliveryAddressInteractor get() {
    return provideInteractor(module, interactorProvider.get());
  }

  public static DeliveryAddressChooserModule_ProvideInteractorFactory create(
      DeliveryAddressChooserModule module,
      Provider<DeleteDeliveryAddressInteractorImpl> interactorProvider) {
    return new DeliveryAddressChooserModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static DeleteDeliveryAddressInteractor provideInteractor(
      DeliveryAddressChooserModule instance, DeleteDeliveryAddressInteractorImpl interactor) {
    // A null result from the module raises NullPointerException here, so consumers never receive a
    // null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
