/*
 * Supplies the WifiAutoLoginTracker binding by handing a WifiAutoLoginTrackerImpl from its
 * provider to WifiAutoLoginModule.provideTracker. get and the static provideTracker share that
 * single path.
 */
package de.mineto.app.components.wifiautologin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.wifiautologin.settings.tracker.WifiAutoLoginTracker;

import javax.inject.Provider;

public final class WifiAutoLoginModule_ProvideTrackerFactory implements Factory<WifiAutoLoginTracker> {
    private final WifiAutoLoginModule module;
    private final Provider<WifiAutoLoginTrackerImpl> trackerProvider;

    public WifiAutoLoginModule_ProvideTrackerFactory(WifiAutoLoginModule module, Provider<WifiAutoLoginTrackerImpl> trackerProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public WifiAutoLoginTracker get() {
        // No caching here: every get pulls from trackerProvider, which decides whether the tracker
        // is new or shared.
        return provideTracker(module, trackerProvider.get());
    }

    public static WifiAutoLoginModule_ProvideTrackerFactory create(WifiAutoLoginModule module, Provider<WifiAutoLoginTrackerImpl> trackerProvider) {
        return new WifiAutoLoginModule_ProvideTrackerFactory(module, trackerProvider);
    }

    /** Proxies {@link WifiAutoLoginModule#provideTracker(WifiAutoLoginTrackerImpl)}. */
    public static WifiAutoLoginTracker provideTracker(WifiAutoLoginModule instance, WifiAutoLoginTrackerImpl tracker) {
        // Turns a null return from the module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                instance.provideTracker(tracker));
    }
}
