/*
 * Exposes the module's provideInteractor binding, which turns a concrete
 * DeleteDeliveryAddressInteractorImpl into the DeleteDeliveryAddressInteractor interface. The
 * binding is available both as a Provider-backed Factory and as a static call that the detail
 * component uses directly.
 */
package de.mineto.app.components.shop.address.delivery.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.customer.address.interactor.DeleteDeliveryAddressInteractor;
import de.mineto.presentation.customer.address.interactor.DeleteDeliveryAddressInteractorImpl;

import javax.inject.Provider;

public final class DeliveryAddressModule_ProvideInteractorFactory implements Factory<DeleteDeliveryAddressInteractor> {
  private final DeliveryAddressModule module;

  private final Provider<DeleteDeliveryAddressInteractorImpl> interactorProvider;

  public DeliveryAddressModule_ProvideInteractorFactory(DeliveryAddressModule module,
      Provider<DeleteDeliveryAddressInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DeleteDeliveryAddressInteractor get() {
    // Takes an implementation from the provider on each get() and passes it through the module, so
    // any caching depends on that provider.
    return provideInteractor(module, interactorProvider.get());
  }

  public static DeliveryAddressModule_ProvideInteractorFactory create(
      DeliveryAddressModule module,
      Provider<DeleteDeliveryAddressInteractorImpl> interactorProvider) {
    return new DeliveryAddressModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static DeleteDeliveryAddressInteractor provideInteractor(DeliveryAddressModule module,
      DeleteDeliveryAddressInteractorImpl interactor) {
    // Checks whatever the module returns. A null result throws a NullPointerException here, under
    // the provides-method contract, rather than failing later inside the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(interactor));
  }
}
