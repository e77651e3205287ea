/*
 * Supplies the WifiAutoLoginSettingsRepository interface binding by passing a
 * WifiAutoLoginSettingsRepositoryImpl from its provider through
 * WifiAutoLoginModule.provideWifiAutoLoginSettingsRepository. get and the static proxy take the
 * same route, and the module method decides which object is returned for the interface.
 */
package de.mineto.app.components.wifiautologin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.wifiautologin.repository.WifiAutoLoginSettingsRepositoryImpl;
import de.mineto.domain.wifiautologin.repository.WifiAutoLoginSettingsRepository;

import javax.inject.Provider;

public final class WifiAutoLoginModule_ProvideWifiAutoLoginSettingsRepositoryFactory implements Factory<WifiAutoLoginSettingsRepository> {
    private final WifiAutoLoginModule module;
    private final Provider<WifiAutoLoginSettingsRepositoryImpl> repositoryProvider;

    public WifiAutoLoginModule_ProvideWifiAutoLoginSettingsRepositoryFactory(WifiAutoLoginModule module, Provider<WifiAutoLoginSettingsRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WifiAutoLoginSettingsRepository get() {
        // Each get asks repositoryProvider once more, so repository reuse depends on how that
        // provider was built.
        return provideWifiAutoLoginSettingsRepository(module, repositoryProvider.get());
    }

    public static WifiAutoLoginModule_ProvideWifiAutoLoginSettingsRepositoryFactory create(WifiAutoLoginModule module, Provider<WifiAutoLoginSettingsRepositoryImpl> repositoryProvider) {
        return new WifiAutoLoginModule_ProvideWifiAutoLoginSettingsRepositoryFactory(module, repositoryProvider);
    }

    /** Proxies {@link WifiAutoLoginModule#provideWifiAutoLoginSettingsRepository(WifiAutoLoginSettingsRepositoryImpl)}. */
    public static WifiAutoLoginSettingsRepository provideWifiAutoLoginSettingsRepository(WifiAutoLoginModule instance, WifiAutoLoginSettingsRepositoryImpl repository) {
        // A null repository from the module causes a NullPointerException here rather than a later
        // failure at the point of use.
        return Preconditions.checkNotNullFromProvides(
                instance.provideWifiAutoLoginSettingsRepository(repository));
    }
}
