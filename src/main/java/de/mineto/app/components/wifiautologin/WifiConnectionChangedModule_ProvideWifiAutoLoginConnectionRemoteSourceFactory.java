/*
 * Supplies the WifiAutoLoginConnectionRemoteSource binding by giving a ConnectivityManager from
 * its provider to WifiConnectionChangedModule.provideWifiAutoLoginConnectionRemoteSource. In the
 * connection component it sits between the ConnectivityManager provider and the repository impl
 * factory, and its get runs only when that repository is first built.
 */
package de.mineto.app.components.wifiautologin;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.wifiautologin.repository.WifiAutoLoginConnectionRemoteSource;

import javax.inject.Provider;

public final class WifiConnectionChangedModule_ProvideWifiAutoLoginConnectionRemoteSourceFactory implements Factory<WifiAutoLoginConnectionRemoteSource> {
    private final WifiConnectionChangedModule module;
    private final Provider<ConnectivityManager> connectivityManagerProvider;

    public WifiConnectionChangedModule_ProvideWifiAutoLoginConnectionRemoteSourceFactory(WifiConnectionChangedModule module, Provider<ConnectivityManager> connectivityManagerProvider) {
        this.module = module;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public WifiAutoLoginConnectionRemoteSource get() {
        // The ConnectivityManager is fetched on every get, and the resulting remote source is not
        // stored by this factory.
        return provideWifiAutoLoginConnectionRemoteSource(module, connectivityManagerProvider.get());
    }

    public static WifiConnectionChangedModule_ProvideWifiAutoLoginConnectionRemoteSourceFactory create(WifiConnectionChangedModule module, Provider<ConnectivityManager> connectivityManagerProvider) {
        return new WifiConnectionChangedModule_ProvideWifiAutoLoginConnectionRemoteSourceFactory(module, connectivityManagerProvider);
    }

    /** Proxies {@link WifiConnectionChangedModule#provideWifiAutoLoginConnectionRemoteSource(ConnectivityManager)}. */
    public static WifiAutoLoginConnectionRemoteSource provideWifiAutoLoginConnectionRemoteSource(WifiConnectionChangedModule instance, ConnectivityManager connectivityManager) {
        // Converts a null from the module into a NullPointerException so that a missing remote
        // source fails here, while the graph is being built.
        return Preconditions.checkNotNullFromProvides(
                instance.provideWifiAutoLoginConnectionRemoteSource(connectivityManager));
    }
}
