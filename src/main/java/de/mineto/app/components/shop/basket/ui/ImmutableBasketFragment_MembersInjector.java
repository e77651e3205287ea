/*
 * Sets the single basketAdapterFactory field on an ImmutableBasketFragment that already exists.
 * injectMembers pulls one BasketAdapterFactory from the stored provider and hands it to the static
 * injectBasketAdapterFactory, which assigns the field directly.
 */
package de.mineto.app.components.shop.basket.ui;

import dagger.MembersInjector;

import de.mineto.app.components.shop.basket.adapter.BasketAdapterFactory;

import javax.inject.Provider;

public final class ImmutableBasketFragment_MembersInjector
        implements MembersInjector<ImmutableBasketFragment> {
    private final Provider<BasketAdapterFactory> basketAdapterFactoryProvider;

    public ImmutableBasketFragment_MembersInjector(
            Provider<BasketAdapterFactory> basketAdapterFactoryProvider) {
        this.basketAdapterFactoryProvider = basketAdapterFactoryProvider;
    }

    public static MembersInjector<ImmutableBasketFragment> create(
            Provider<BasketAdapterFactory> basketAdapterFactoryProvider) {
        return new ImmutableBasketFragment_MembersInjector(basketAdapterFactoryProvider);
    }

    @Override
    public void injectMembers(ImmutableBasketFragment instance) {
        // The provider is resolved on each injection, so injecting the same fragment twice
        // replaces the field with whatever the provider returns the second time.
        injectBasketAdapterFactory(instance, basketAdapterFactoryProvider.get());
    }

    public static void injectBasketAdapterFactory(
            ImmutableBasketFragment instance,
            BasketAdapterFactory basketAdapterFactory) {
        instance.basketAdapterFactory = basketAdapterFactory;
    }
}
