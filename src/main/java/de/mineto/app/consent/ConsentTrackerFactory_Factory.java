/*
 * Creates ConsentTrackerFactory objects around a single Tracker taken from the stored provider;
 * get() resolves that provider and hands the result to newInstance.
 */
package de.mineto.app.consent;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class ConsentTrackerFactory_Factory implements Factory<ConsentTrackerFactory> {
    private final Provider<Tracker> trackerProvider;

    public ConsentTrackerFactory_Factory(Provider<Tracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public ConsentTrackerFactory get() {
        // A new ConsentTrackerFactory is built on every call; no instance is cached here.
        return newInstance(trackerProvider.get());
    }

    public static ConsentTrackerFactory_Factory create(Provider<Tracker> trackerProvider) {
        return new ConsentTrackerFactory_Factory(trackerProvider);
    }

    public static ConsentTrackerFactory newInstance(Tracker tracker) {
        return new ConsentTrackerFactory(tracker);
    }
}
