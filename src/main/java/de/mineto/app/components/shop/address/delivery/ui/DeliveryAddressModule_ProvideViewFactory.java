/*
 * Supplies the DeleteDeliveryAddressView binding by calling DeliveryAddressModule.provideView.
 * That method takes no injected input, so this factory holds only the module and no provider.
 */
package de.mineto.app.components.shop.address.delivery.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.customer.address.view.DeleteDeliveryAddressView;

public final class DeliveryAddressModule_ProvideViewFactory implements Factory<DeleteDeliveryAddressView> {
    private final DeliveryAddressModule module;

    public DeliveryAddressModule_ProvideViewFactory(DeliveryAddressModule deliveryAddressModule) {
        this.module = deliveryAddressModule;
    }

    @Override // javax.inject.Provider
    public DeleteDeliveryAddressView get() {
        // Each get() calls the module again, so any reuse of one view object is up to the module.
        return provideView(this.module);
    }

    public static DeliveryAddressModule_ProvideViewFactory create(DeliveryAddressModule deliveryAddressModule) {
        return new DeliveryAddressModule_ProvideViewFactory(deliveryAddressModule);
    }

    public static DeleteDeliveryAddressView provideView(DeliveryAddressModule deliveryAddressModule) {
        // A null view from the module becomes a NullPointerException here via
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(deliveryAddressModule.provideView());
    }
}
