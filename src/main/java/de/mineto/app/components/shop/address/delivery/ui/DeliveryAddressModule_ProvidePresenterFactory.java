/*
 * Builds the delete-delivery-address presenter for Dagger. get() asks the stored provider for a
 * DeleteDeliveryAddressPresenterImpl, passes it to DeliveryAddressModule.providePresenter, and
 * returns that result typed as the presenter interface. The static providePresenter does the same
 * work for callers that already hold the module and an implementation.
 */
package de.mineto.app.components.shop.address.delivery.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.customer.address.presenter.DeleteDeliveryAddressPresenter;
import de.mineto.presentation.customer.address.presenter.DeleteDeliveryAddressPresenterImpl;

import javax.inject.Provider;

public final class DeliveryAddressModule_ProvidePresenterFactory implements Factory<DeleteDeliveryAddressPresenter> {
    private final DeliveryAddressModule module;
    private final Provider<DeleteDeliveryAddressPresenterImpl> presenterProvider;

    public DeliveryAddressModule_ProvidePresenterFactory(DeliveryAddressModule deliveryAddressModule, Provider<DeleteDeliveryAddressPresenterImpl> provider) {
        this.module = deliveryAddressModule;
        this.presenterProvider = provider;
    }

    @Override // javax.inject.Provider
    public DeleteDeliveryAddressPresenter get() {
        // Nothing is cached here: each call pulls a new value from presenterProvider, so whether
        // the presenter is shared depends on how that provider is scoped.
        return providePresenter(this.module, this.presenterProvider.get());
    }

    public static DeliveryAddressModule_ProvidePresenterFactory create(DeliveryAddressModule deliveryAddressModule, Provider<DeleteDeliveryAddressPresenterImpl> provider) {
        return new DeliveryAddressModule_ProvidePresenterFactory(deliveryAddressModule, provider);
    }

    public static DeleteDeliveryAddressPresenter providePresenter(DeliveryAddressModule deliveryAddressModule, DeleteDeliveryAddressPresenterImpl deleteDeliveryAddressPresenterImpl) {
        // A null return from the module method makes checkNotNullFromProvides throw a
        // NullPointerException instead of handing null to the injection site.
        return Preconditions.checkNotNullFromProvides(deliveryAddressModule.providePresenter(deleteDeliveryAddressPresenterImpl));
    }
}
