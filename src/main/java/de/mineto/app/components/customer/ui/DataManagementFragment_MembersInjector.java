/*
 * Sets the customTabsManager and apiPreferences fields of a DataManagementFragment. An injector
 * instance holds two providers, and injectMembers takes one value from each.
 * DaggerDataManagementComponent calls the static setters directly with values it builds itself and
 * does not create this injector.
 */
package de.mineto.app.components.customer.ui;

import dagger.MembersInjector;

import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.config.ApiPreferences;

import javax.inject.Provider;

public final class DataManagementFragment_MembersInjector implements MembersInjector<DataManagementFragment> {
    private final Provider<CustomTabsManager> customTabsManagerProvider;

    private final Provider<ApiPreferences> apiPreferencesProvider;

    public DataManagementFragment_MembersInjector(
            Provider<CustomTabsManager> customTabsManagerProvider,
            Provider<ApiPreferences> apiPreferencesProvider) {
        this.customTabsManagerProvider = customTabsManagerProvider;
        this.apiPreferencesProvider = apiPreferencesProvider;
    }

    public static MembersInjector<DataManagementFragment> create(
            Provider<CustomTabsManager> customTabsManagerProvider,
            Provider<ApiPreferences> apiPreferencesProvider) {
        return new DataManagementFragment_MembersInjector(customTabsManagerProvider, apiPreferencesProvider);
    }

    @Override
    public void injectMembers(DataManagementFragment instance) {
        // The tabs manager is assigned before the API preferences. A provider that throws on the
        // second call leaves the first field already set.
        injectCustomTabsManager(instance, customTabsManagerProvider.get());
        injectApiPreferences(instance, apiPreferencesProvider.get());
    }

    public static void injectCustomTabsManager(DataManagementFragment instance,
            CustomTabsManager customTabsManager) {
        instance.customTabsManager = customTabsManager;
    }

    public static void injectApiPreferences(DataManagementFragment instance,
            ApiPreferences apiPreferences) {
        // Direct field assignment, so apiPreferences on the fragment must not be private. No null
        // check is made.
        instance.apiPreferences = apiPreferences;
    }
}
