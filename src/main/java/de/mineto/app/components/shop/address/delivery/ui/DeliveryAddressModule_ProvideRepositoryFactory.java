/*
 * Supplies the AddressRepository binding. get() takes an AddressRepositoryImpl from the stored
 * provider, hands it to DeliveryAddressModule.provideRepository, and returns that as the
 * domain-layer interface.
 */
package de.mineto.app.components.shop.address.delivery.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.address.repository.AddressRepositoryImpl;
import de.mineto.domain.address.repository.AddressRepository;

import javax.inject.Provider;

public final class DeliveryAddressModule_ProvideRepositoryFactory implements Factory<AddressRepository> {
    private final DeliveryAddressModule module;
    private final Provider<AddressRepositoryImpl> repositoryProvider;

    public DeliveryAddressModule_ProvideRepositoryFactory(DeliveryAddressModule deliveryAddressModule, Provider<AddressRepositoryImpl> provider) {
        this.module = deliveryAddressModule;
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public AddressRepository get() {
        // A new lookup on repositoryProvider happens per call, so whether callers share one
        // repository is decided by that provider's scope.
        return provideRepository(this.module, this.repositoryProvider.get());
    }

    /**
     * Construction alone calls neither the module nor the provider.
     */
    public static DeliveryAddressModule_ProvideRepositoryFactory create(DeliveryAddressModule deliveryAddressModule, Provider<AddressRepositoryImpl> provider) {
        return new DeliveryAddressModule_ProvideRepositoryFactory(deliveryAddressModule, provider);
    }

    public static AddressRepository provideRepository(DeliveryAddressModule deliveryAddressModule, AddressRepositoryImpl addressRepositoryImpl) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException rather than letting null reach the dependent.
        return Preconditions.checkNotNullFromProvides(deliveryAddressModule.provideRepository(addressRepositoryImpl));
    }
}
