/*
 * Supplies the WifiAutoLoginSettingsLocalSource interface binding by passing a
 * WifiAutoLoginSettingsLocalSourceImpl from its provider through
 * WifiAutoLoginModule.provideWifiAutoLoginSettingsLocalSource. The module method maps the
 * implementation to the interface type, and both get and the static proxy use that method.
 */
package de.mineto.app.components.wifiautologin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.wifiautologin.repository.WifiAutoLoginSettingsLocalSource;
import de.mineto.local.preferences.wifiautologin.WifiAutoLoginSettingsLocalSourceImpl;

import javax.inject.Provider;

public final class WifiAutoLoginModule_ProvideWifiAutoLoginSettingsLocalSourceFactory implements Factory<WifiAutoLoginSettingsLocalSource> {
    private final WifiAutoLoginModule module;
    private final Provider<WifiAutoLoginSettingsLocalSourceImpl> sourceProvider;

    public WifiAutoLoginModule_ProvideWifiAutoLoginSettingsLocalSourceFactory(WifiAutoLoginModule module, Provider<WifiAutoLoginSettingsLocalSourceImpl> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public WifiAutoLoginSettingsLocalSource get() {
        // The implementation is fetched from sourceProvider on each call, so any reuse of one
        // local source comes from that provider, not from this factory.
        return provideWifiAutoLoginSettingsLocalSource(module, sourceProvider.get());
    }

    public static WifiAutoLoginModule_ProvideWifiAutoLoginSettingsLocalSourceFactory create(WifiAutoLoginModule module, Provider<WifiAutoLoginSettingsLocalSourceImpl> sourceProvider) {
        return new WifiAutoLoginModule_ProvideWifiAutoLoginSettingsLocalSourceFactory(module, sourceProvider);
    }

    /** Proxies {@link WifiAutoLoginModule#provideWifiAutoLoginSettingsLocalSource(WifiAutoLoginSettingsLocalSourceImpl)}. */
    public static WifiAutoLoginSettingsLocalSource provideWifiAutoLoginSettingsLocalSource(WifiAutoLoginModule instance, WifiAutoLoginSettingsLocalSourceImpl source) {
        // A null from the module method is reported as a NullPointerException rather than being
        // handed on.
        return Preconditions.checkNotNullFromProvides(
                instance.provideWifiAutoLoginSettingsLocalSource(source));
    }
}
