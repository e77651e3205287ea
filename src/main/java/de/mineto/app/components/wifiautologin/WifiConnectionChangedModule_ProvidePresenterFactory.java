/*
 * Supplies the WifiConnectionChangedPresenter binding by passing a
 * WifiConnectionChangedPresenterImpl from its provider through
 * WifiConnectionChangedModule.providePresenter. The component calls the static providePresenter on
 * each inject, and get gives provider-based callers the same route.
 */
package de.mineto.app.components.wifiautologin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.wifiautologin.connection.presenter.WifiConnectionChangedPresenter;
import de.mineto.presentation.wifiautologin.connection.presenter.WifiConnectionChangedPresenterImpl;

import javax.inject.Provider;

public final class WifiConnectionChangedModule_ProvidePresenterFactory implements Factory<WifiConnectionChangedPresenter> {
    private final WifiConnectionChangedModule module;
    private final Provider<WifiConnectionChangedPresenterImpl> presenterProvider;

    public WifiConnectionChangedModule_ProvidePresenterFactory(WifiConnectionChangedModule module, Provider<WifiConnectionChangedPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public WifiConnectionChangedPresenter get() {
        // The provider is queried on every get, so a new presenter per call is possible unless
        // that provider caches.
        return providePresenter(module, presenterProvider.get());
    }

    public static WifiConnectionChangedModule_ProvidePresenterFactory create(WifiConnectionChangedModule module, Provider<WifiConnectionChangedPresenterImpl> presenterProvider) {
        return new WifiConnectionChangedModule_ProvidePresenterFactory(module, presenterProvider);
    }

    /** Proxies {@link WifiConnectionChangedModule#providePresenter(WifiConnectionChangedPresenterImpl)}. */
    public static WifiConnectionChangedPresenter providePresenter(WifiConnectionChangedModule instance, WifiConnectionChangedPresenterImpl presenter) {
        // A null presenter from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                instance.providePresenter(presenter));
    }
}
