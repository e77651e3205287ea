/*
 * Creates DeleteAddressUseCase for Dagger from an AddressRepository provider. The provider is
 * stored on construction and resolved on every get(), and the result is passed through newInstance
 * to the use case constructor.
 */
package de.mineto.domain.address.usecase;

import dagger.internal.Factory;

import de.mineto.domain.address.repository.AddressRepository;

import javax.inject.Provider;

public final class DeleteAddressUseCase_Factory implements Factory<DeleteAddressUseCase> {
  private final Provider<AddressRepository> repositoryProvider;

  public DeleteAddressUseCase_Factory(Provider<AddressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAddressUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteAddressUseCase_Factory create(
      Provider<AddressRepository> repositoryProvider) {
    return new DeleteAddressUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider and wraps an already resolved repository.
   */
  public static DeleteAddressUseCase newInstance(AddressRepository repository) {
    return new DeleteAddressUseCase(repository);
  }
}
