/*
 * Binds AddressRepository to AddressRepositoryImpl through the module's provideRepository. The
 * factory does not cache: get builds a repository through the provider on every call, so
 * single-instance behaviour comes from wrapping it, as the chooser component does with
 * DoubleCheck.
 */
package de.mineto.app.components.shop.address.delivery.chooser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.address.repository.AddressRepositoryImpl;
import de.mineto.domain.address.repository.AddressRepository;

import javax.inject.Provider;

public final class DeliveryAddressChooserModule_ProvideRepositoryFactory implements Factory<AddressRepository> {
  private final DeliveryAddressChooserModule module;

  private final Provider<AddressRepositoryImpl> repositoryProvider;

  public DeliveryAddressChooserModule_ProvideRepositoryFactory(
      DeliveryAddressChooserModule module,
      Provider<AddressRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddressRepository get() {
    // The implementation is obtained first, so any failure in its remote source or auth chain
    // surfaces here before the module is called.
    return provideRepository(module, repositoryProvider.get());
  }

  public static DeliveryAddressChooserModule_ProvideRepositoryFactory create(
      DeliveryAddressChooserModule module,
      Provider<AddressRepositoryImpl> repositoryProvider) {
    return new DeliveryAddressChooserModule_ProvideRepositoryFactory(module, repositoryProvider);
  }

  public static AddressRepository provideRepository(DeliveryAddressChooserModule instance,
      AddressRepositoryImpl repository) {
    // A null from provideRepository is refused with NullPointerException, so the cached value can
    // never be null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(repository));
  }
}
