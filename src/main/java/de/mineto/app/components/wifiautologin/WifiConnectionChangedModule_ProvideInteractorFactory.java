/*
 * Supplies the WifiConnectionChangedInteractor binding by passing a
 * WifiConnectionChangedInteractorImpl from its provider through
 * WifiConnectionChangedModule.provideInteractor. The component calls the static provideInteractor
 * directly with an implementation it has just built, while get offers the same path for
 * provider-based wiring.
 */
package de.mineto.app.components.wifiautologin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.wifiautologin.connection.interactor.WifiConnectionChangedInteractor;
import de.mineto.presentation.wifiautologin.connection.interactor.WifiConnectionChangedInteractorImpl;

import javax.inject.Provider;

public final class WifiConnectionChangedModule_ProvideInteractorFactory implements Factory<WifiConnectionChangedInteractor> {
    private final WifiConnectionChangedModule module;
    private final Provider<WifiConnectionChangedInteractorImpl> interactorProvider;

    public WifiConnectionChangedModule_ProvideInteractorFactory(WifiConnectionChangedModule module, Provider<WifiConnectionChangedInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public WifiConnectionChangedInteractor get() {
        // Nothing is remembered, so each get returns the module's result for a fresh provider
        // value.
        return provideInteractor(module, interactorProvider.get());
    }

    public static WifiConnectionChangedModule_ProvideInteractorFactory create(WifiConnectionChangedModule module, Provider<WifiConnectionChangedInteractorImpl> interactorProvider) {
        return new WifiConnectionChangedModule_ProvideInteractorFactory(module, interactorProvider);
    }

    /** Proxies {@link WifiConnectionChangedModule#provideInteractor(WifiConnectionChangedInteractorImpl)}. */
    public static WifiConnectionChangedInteractor provideInteractor(WifiConnectionChangedModule instance, WifiConnectionChangedInteractorImpl interactor) {
        // Rejects a null return from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                instance.provideInteractor(interactor));
    }
}
