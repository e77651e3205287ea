/*
 * Builds ConsentManagementDelegateImpl objects from an Activity, a settings processor and a
 * consent tracker factory, each held as a provider since construction. get() resolves the three
 * providers in constructor-argument order and passes the results to newInstance, which callers can
 * also use directly when they already hold the dependencies.
 */
package de.mineto.app.consent;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentManagementDelegateImpl_Factory implements Factory<ConsentManagementDelegateImpl> {
    private final Provider<Activity> activityProvider;

    private final Provider<ConsentManagementSettingsProcessor> settingsProcessorProvider;

    private final Provider<ConsentTrackerFactory> consentTrackerFactoryProvider;

    public ConsentManagementDelegateImpl_Factory(Provider<Activity> activityProvider, Provider<ConsentManagementSettingsProcessor> settingsProcessorProvider, Provider<ConsentTrackerFactory> consentTrackerFactoryProvider) {
        this.activityProvider = activityProvider;
        this.settingsProcessorProvider = settingsProcessorProvider;
        this.consentTrackerFactoryProvider = consentTrackerFactoryProvider;
    }

    @Override
    public ConsentManagementDelegateImpl get() {
        // Each call asks every provider again, so whether delegates share their dependencies
        // depends on how those providers are scoped.
        return newInstance(activityProvider.get(), settingsProcessorProvider.get(), consentTrackerFactoryProvider.get());
    }

    public static ConsentManagementDelegateImpl_Factory create(Provider<Activity> activityProvider, Provider<ConsentManagementSettingsProcessor> settingsProcessorProvider, Provider<ConsentTrackerFactory> consentTrackerFactoryProvider) {
        return new ConsentManagementDelegateImpl_Factory(activityProvider, settingsProcessorProvider, consentTrackerFactoryProvider);
    }

    /**
     * A plain constructor call with no null checks; the arguments pass through unchanged.
     */
    public static ConsentManagementDelegateImpl newInstance(Activity activity, ConsentManagementSettingsProcessor settingsProcessor, ConsentTrackerFactory consentTrackerFactory) {
        return new ConsentManagementDelegateImpl(activity, settingsProcessor, consentTrackerFactory);
    }
}
