/*
 * Fills three fields of an existing BasketFragment: snackUtils, basketAdapterFactory and
 * presenter. The injector keeps one provider per field. injectMembers resolves each provider and
 * writes the value through a static inject method. Those static methods can also be called
 * directly to set a single field. The fragment is not created here, so it must exist before
 * injectMembers is called.
 */
package de.mineto.app.components.shop.basket.ui;

import dagger.MembersInjector;

import de.mineto.app.components.shop.basket.adapter.BasketAdapterFactory;
import de.mineto.app.components.shop.basket.presenter.BasketPresenter;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
    private final Provider<SnackUtils> snackUtilsProvider;

    private final Provider<BasketAdapterFactory> basketAdapterFactoryProvider;

    private final Provider<BasketPresenter> presenterProvider;

    public BasketFragment_MembersInjector(
            Provider<SnackUtils> snackUtilsProvider,
            Provider<BasketAdapterFactory> basketAdapterFactoryProvider,
            Provider<BasketPresenter> presenterProvider) {
        this.snackUtilsProvider = snackUtilsProvider;
        this.basketAdapterFactoryProvider = basketAdapterFactoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BasketFragment> create(
            Provider<SnackUtils> snackUtilsProvider,
            Provider<BasketAdapterFactory> basketAdapterFactoryProvider,
            Provider<BasketPresenter> presenterProvider) {
        return new BasketFragment_MembersInjector(
                snackUtilsProvider, basketAdapterFactoryProvider, presenterProvider);
    }

    @Override
    public void injectMembers(BasketFragment instance) {
        // Fields are written one at a time in this order. If a later provider throws, snackUtils,
        // and possibly the adapter factory, are already set while presenter is still unset.
        injectSnackUtils(instance, snackUtilsProvider.get());
        injectBasketAdapterFactory(instance, basketAdapterFactoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectSnackUtils(
            BasketFragment instance, SnackUtils snackUtils) {
        // A direct field write, so the field must be accessible from this package, which private
        // would not allow. Calling this again overwrites the previous value.
        instance.snackUtils = snackUtils;
    }

    public static void injectBasketAdapterFactory(
            BasketFragment instance, BasketAdapterFactory basketAdapterFactory) {
        instance.basketAdapterFactory = basketAdapterFactory;
    }

    public static void injectPresenter(
            BasketFragment instance, BasketPresenter presenter) {
        instance.presenter = presenter;
    }
}
