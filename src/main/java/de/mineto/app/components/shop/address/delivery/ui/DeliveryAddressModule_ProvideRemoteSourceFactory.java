/*
 * Supplies the AddressRemoteSource binding. get() takes an AddressRemoteSourceImpl from the stored
 * provider, passes it through DeliveryAddressModule.provideRemoteSource, and returns the result as
 * the interface type.
 */
package de.mineto.app.components.shop.address.delivery.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.address.AddressRemoteSourceImpl;
import de.mineto.data.address.repository.AddressRemoteSource;

import javax.inject.Provider;

public final class DeliveryAddressModule_ProvideRemoteSourceFactory implements Factory<AddressRemoteSource> {
    private final DeliveryAddressModule module;
    private final Provider<AddressRemoteSourceImpl> sourceProvider;

    public DeliveryAddressModule_ProvideRemoteSourceFactory(DeliveryAddressModule deliveryAddressModule, Provider<AddressRemoteSourceImpl> provider) {
        this.module = deliveryAddressModule;
        this.sourceProvider = provider;
    }

    @Override // javax.inject.Provider
    public AddressRemoteSource get() {
        // The provider is queried on every call, and this factory keeps no instance of its own.
        return provideRemoteSource(this.module, this.sourceProvider.get());
    }

    /**
     * Only stores the module and provider; neither is called until get() runs.
     */
    public static DeliveryAddressModule_ProvideRemoteSourceFactory create(DeliveryAddressModule deliveryAddressModule, Provider<AddressRemoteSourceImpl> provider) {
        return new DeliveryAddressModule_ProvideRemoteSourceFactory(deliveryAddressModule, provider);
    }

    public static AddressRemoteSource provideRemoteSource(DeliveryAddressModule deliveryAddressModule, AddressRemoteSourceImpl addressRemoteSourceImpl) {
        // checkNotNullFromProvides turns a null from the module method into a NullPointerException
        // at the point of provision.
        return Preconditions.checkNotNullFromProvides(deliveryAddressModule.provideRemoteSource(addressRemoteSourceImpl));
    }
}
