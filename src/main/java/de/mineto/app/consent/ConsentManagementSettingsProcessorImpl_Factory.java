/*
 * Supplies ConsentManagementSettingsProcessorImpl instances from three providers captured at
 * construction. get() resolves them and delegates to newInstance, which calls the constructor with
 * the three values in the same order. create is the static entry point that wraps the providers in
 * a new factory.
 */
package de.mineto.app.consent;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.AdjustTracker;
import de.mineto.app.components.tracking.TrackingManager;
import de.mineto.app.log.CrashlyticsManager;

import javax.inject.Provider;

public final class ConsentManagementSettingsProcessorImpl_Factory implements Factory<ConsentManagementSettingsProcessorImpl> {
    private final Provider<AdjustTracker> adjustTrackerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

    public ConsentManagementSettingsProcessorImpl_Factory(Provider<AdjustTracker> adjustTrackerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<CrashlyticsManager> crashlyticsManagerProvider) {
        this.adjustTrackerProvider = adjustTrackerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    }

    @Override
    public ConsentManagementSettingsProcessorImpl get() {
        // Providers are resolved in argument order on every call, and a provider that throws stops
        // the call before any processor is built.
        return newInstance(adjustTrackerProvider.get(), trackingManagerProvider.get(), crashlyticsManagerProvider.get());
    }

    public static ConsentManagementSettingsProcessorImpl_Factory create(Provider<AdjustTracker> adjustTrackerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<CrashlyticsManager> crashlyticsManagerProvider) {
        return new ConsentManagementSettingsProcessorImpl_Factory(adjustTrackerProvider, trackingManagerProvider, crashlyticsManagerProvider);
    }

    /**
     * The direct construction path has no null or scope checks of its own, so callers outside the
     * graph must supply all three dependencies themselves.
     */
    public static ConsentManagementSettingsProcessorImpl newInstance(AdjustTracker adjustTracker, TrackingManager trackingManager, CrashlyticsManager crashlyticsManager) {
        return new ConsentManagementSettingsProcessorImpl(adjustTracker, trackingManager, crashlyticsManager);
    }
}
