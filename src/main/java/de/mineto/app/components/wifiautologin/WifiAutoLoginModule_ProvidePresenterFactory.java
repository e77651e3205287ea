/*
 * Supplies the WifiAutoLoginPresenter binding by passing a WifiAutoLoginPresenterImpl from its
 * provider to WifiAutoLoginModule.providePresenter. The instance path (create, then get) and the
 * static providePresenter both end in the same module call.
 */
package de.mineto.app.components.wifiautologin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.wifiautologin.settings.presenter.WifiAutoLoginPresenter;
import de.mineto.presentation.wifiautologin.settings.presenter.WifiAutoLoginPresenterImpl;

import javax.inject.Provider;

public final class WifiAutoLoginModule_ProvidePresenterFactory implements Factory<WifiAutoLoginPresenter> {
    private final WifiAutoLoginModule module;
    private final Provider<WifiAutoLoginPresenterImpl> presenterProvider;

    public WifiAutoLoginModule_ProvidePresenterFactory(WifiAutoLoginModule module, Provider<WifiAutoLoginPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public WifiAutoLoginPresenter get() {
        // Each get asks the provider again, so whether presenters are shared depends only on the
        // provider passed to the constructor.
        return providePresenter(module, presenterProvider.get());
    }

    public static WifiAutoLoginModule_ProvidePresenterFactory create(WifiAutoLoginModule module, Provider<WifiAutoLoginPresenterImpl> presenterProvider) {
        return new WifiAutoLoginModule_ProvidePresenterFactory(module, presenterProvider);
    }

    /** Proxies {@link WifiAutoLoginModule#providePresenter(WifiAutoLoginPresenterImpl)}. */
    public static WifiAutoLoginPresenter providePresenter(WifiAutoLoginModule instance, WifiAutoLoginPresenterImpl presenter) {
        // A null from the module is rejected here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                instance.providePresenter(presenter));
    }
}
