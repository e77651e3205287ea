/*
 * Creates WifiAutoLoginTrackerImpl objects by calling its constructor with a Tracker and a
 * WifiPreferences taken from two providers. Unlike the module factories, it involves no module
 * method.
 */
package de.mineto.app.components.wifiautologin;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.config.WifiPreferences;

import javax.inject.Provider;

public final class WifiAutoLoginTrackerImpl_Factory implements Factory<WifiAutoLoginTrackerImpl> {
    private final Provider<Tracker> trackerProvider;
    private final Provider<WifiPreferences> wifiPreferencesProvider;

    public WifiAutoLoginTrackerImpl_Factory(Provider<Tracker> trackerProvider, Provider<WifiPreferences> wifiPreferencesProvider) {
        this.trackerProvider = trackerProvider;
        this.wifiPreferencesProvider = wifiPreferencesProvider;
    }

    @Override
    public WifiAutoLoginTrackerImpl get() {
        // Both dependencies are fetched on every get, so each call produces a new tracker even if
        // the inputs are shared.
        return newInstance(trackerProvider.get(), wifiPreferencesProvider.get());
    }

    public static WifiAutoLoginTrackerImpl_Factory create(Provider<Tracker> trackerProvider, Provider<WifiPreferences> wifiPreferencesProvider) {
        return new WifiAutoLoginTrackerImpl_Factory(trackerProvider, wifiPreferencesProvider);
    }

    /** Proxies {@link WifiAutoLoginTrackerImpl#WifiAutoLoginTrackerImpl(Tracker, WifiPreferences)}. */
    public static WifiAutoLoginTrackerImpl newInstance(Tracker tracker, WifiPreferences wifiPreferences) {
        // No null check is needed, because a constructor call always yields an object.
        return new WifiAutoLoginTrackerImpl(tracker, wifiPreferences);
    }
}
