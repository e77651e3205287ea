/*
 * Produces BasketItemCounterDelegateFactory instances for Dagger. Its single constructor argument,
 * a BasketControllerProvider, comes from a Provider that is stored at construction and resolved
 * only when get is called; newInstance then invokes the constructor.
 */
package de.mineto.app.components.shop.basket.ui;

import dagger.internal.Factory;

import de.mineto.app.components.shop.basket.BasketControllerProvider;

import javax.inject.Provider;

public final class BasketItemCounterDelegateFactory_Factory
        implements Factory<BasketItemCounterDelegateFactory> {
    private final Provider<BasketControllerProvider> basketControllerProvider;

    public BasketItemCounterDelegateFactory_Factory(
            Provider<BasketControllerProvider> basketControllerProvider) {
        this.basketControllerProvider = basketControllerProvider;
    }

    @Override
    public BasketItemCounterDelegateFactory get() {
        // Does a fresh lookup on every call; this class holds no instance cache, so any sharing
        // comes from the provider's own binding.
        return newInstance(basketControllerProvider.get());
    }

    public static BasketItemCounterDelegateFactory_Factory create(
            Provider<BasketControllerProvider> basketControllerProvider) {
        return new BasketItemCounterDelegateFactory_Factory(basketControllerProvider);
    }

    public static BasketItemCounterDelegateFactory newInstance(
            BasketControllerProvider basketControllerProvider) {
        return new BasketItemCounterDelegateFactory(basketControllerProvider);
    }
}
