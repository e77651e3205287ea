/*
 * Dagger component that injects a DataManagementFragment using only what an ApplicationComponent
 * exposes. A caller gets a Builder from builder(), must supply the application component, and then
 * calls inject. inject builds a new CustomTabsManager from the application component's current
 * auth provider and passes it, together with the API preferences, to the fragment's static
 * setters. Nothing is cached, so each inject call creates a new CustomTabsManager.
 */
package de.mineto.app.components.customer.ui;

import dagger.internal.Preconditions;

import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.inject.components.ApplicationComponent;

public final class DaggerDataManagementComponent implements DataManagementComponent {
    private final de.mineto.app.components.customer.ui.DaggerDataManagementComponent dataManagementComponent = this;

    private final ApplicationComponent applicationComponent;

    private DaggerDataManagementComponent(ApplicationComponent applicationComponentParam) {
        this.applicationComponent = applicationComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private CustomTabsManager customTabsManager() {
        // checkNotNullFromComponent throws a NullPointerException if the application component
        // returns null, which stops injection before the fragment is touched.
        return new CustomTabsManager(Preconditions.checkNotNullFromComponent(applicationComponent.currentAuthProvider()));
    }

    @Override
    public void inject(DataManagementFragment view) {
        injectDataManagementFragment(view);
    }

    private DataManagementFragment injectDataManagementFragment(
            DataManagementFragment instance) {
        // The tabs manager is set first. A null from apiPreferences() fails only after
        // customTabsManager has already been assigned.
        DataManagementFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
        DataManagementFragment_MembersInjector.injectApiPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.apiPreferences()));
        return instance;
    }

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // A null argument fails here, at once, rather than later in build().
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public DataManagementComponent build() {
            // Throws IllegalStateException when applicationComponent(...) was never called on this
            // builder.
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new de.mineto.app.components.customer.ui.DaggerDataManagementComponent(applicationComponent);
        }
    }
}
