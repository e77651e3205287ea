/*
 * Supplies BasketInteractorImpl instances to Dagger from a single BasketControllerProvider
 * provider. create stores the provider, and get resolves it and hands the result to newInstance,
 * which runs the constructor.
 */
package de.mineto.app.components.shop.basket.model;

import dagger.internal.Factory;

import de.mineto.app.components.shop.basket.BasketControllerProvider;

import javax.inject.Provider;

public final class BasketInteractorImpl_Factory implements Factory<BasketInteractorImpl> {
    private final Provider<BasketControllerProvider> basketControllerProvider;

    public BasketInteractorImpl_Factory(
            Provider<BasketControllerProvider> basketControllerProvider) {
        this.basketControllerProvider = basketControllerProvider;
    }

    @Override
    public BasketInteractorImpl get() {
        // The provider is queried on every call and never cached here, so each
        // BasketInteractorImpl gets whatever instance the binding yields at that moment.
        return newInstance(basketControllerProvider.get());
    }

    public static BasketInteractorImpl_Factory create(
            Provider<BasketControllerProvider> basketControllerProvider) {
        return new BasketInteractorImpl_Factory(basketControllerProvider);
    }

    public static BasketInteractorImpl newInstance(BasketControllerProvider basketControllerProvider) {
        return new BasketInteractorImpl(basketControllerProvider);
    }
}
