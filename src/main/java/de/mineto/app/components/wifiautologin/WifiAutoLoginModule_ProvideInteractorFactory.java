/*
 * Supplies the WifiAutoLoginInteractor binding by passing a WifiAutoLoginInteractorImpl from the
 * given provider to WifiAutoLoginModule.provideInteractor. Callers can use either an instance made
 * by create and read through get, or the static provideInteractor with an implementation already
 * in hand.
 */
package de.mineto.app.components.wifiautologin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.wifiautologin.settings.interactor.WifiAutoLoginInteractor;
import de.mineto.presentation.wifiautologin.settings.interactor.WifiAutoLoginInteractorImpl;

import javax.inject.Provider;

public final class WifiAutoLoginModule_ProvideInteractorFactory implements Factory<WifiAutoLoginInteractor> {
    private final WifiAutoLoginModule module;
    private final Provider<WifiAutoLoginInteractorImpl> interactorProvider;

    public WifiAutoLoginModule_ProvideInteractorFactory(WifiAutoLoginModule module, Provider<WifiAutoLoginInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public WifiAutoLoginInteractor get() {
        // Nothing is cached, so each get pulls a fresh value from the provider and returns
        // whatever the module makes of it.
        return provideInteractor(module, interactorProvider.get());
    }

    public static WifiAutoLoginModule_ProvideInteractorFactory create(WifiAutoLoginModule module, Provider<WifiAutoLoginInteractorImpl> interactorProvider) {
        return new WifiAutoLoginModule_ProvideInteractorFactory(module, interactorProvider);
    }

    /** Proxies {@link WifiAutoLoginModule#provideInteractor(WifiAutoLoginInteractorImpl)}. */
    public static WifiAutoLoginInteractor provideInteractor(WifiAutoLoginModule instance, WifiAutoLoginInteractorImpl interactor) {
        // If the module method returns null, this throws a NullPointerException instead of letting
        // null be injected.
        return Preconditions.checkNotNullFromProvides(
                instance.provideInteractor(interactor));
    }
}
