/*
 * Produces DeleteDeliveryAddressInteractorImpl instances by passing a DeleteAddressUseCase from a
 * provider into the interactor constructor. create() wraps the provider and get() resolves it on
 * each call. newInstance() takes a ready use case for direct construction.
 */
package de.mineto.presentation.customer.address.interactor;

import dagger.internal.Factory;

import de.mineto.domain.address.usecase.DeleteAddressUseCase;

import javax.inject.Provider;

public final class DeleteDeliveryAddressInteractorImpl_Factory implements Factory<DeleteDeliveryAddressInteractorImpl> {
  private final Provider<DeleteAddressUseCase> deleteUseCaseProvider;

  public DeleteDeliveryAddressInteractorImpl_Factory(
      Provider<DeleteAddressUseCase> deleteUseCaseProvider) {
    this.deleteUseCaseProvider = deleteUseCaseProvider;
  }

  @Override
  public DeleteDeliveryAddressInteractorImpl get() {
    // The use case is looked up again on each call, so the provider's own scoping decides whether
    // interactors share one use case.
    return newInstance(deleteUseCaseProvider.get());
  }

  public static DeleteDeliveryAddressInteractorImpl_Factory create(
      Provider<DeleteAddressUseCase> deleteUseCaseProvider) {
    return new DeleteDeliveryAddressInteractorImpl_Factory(deleteUseCaseProvider);
  }

  public static DeleteDeliveryAddressInteractorImpl newInstance(DeleteAddressUseCase deleteAddressUseCase) {
    return new DeleteDeliveryAddressInteractorImpl(deleteAddressUseCase);
  }
}
