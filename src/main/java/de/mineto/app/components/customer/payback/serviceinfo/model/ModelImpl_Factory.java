/*
 * Builds ModelImpl objects for dependency injection from three providers: an auth provider, a
 * logout transformer and the customer data API. Each get() call asks every provider for one value
 * and passes all three to the ModelImpl constructor through newInstance, so every call yields a
 * new ModelImpl. create() and the public constructor build the same factory. newInstance lets a
 * caller that already holds the three dependencies build a ModelImpl without any providers.
 */
package de.mineto.app.components.customer.payback.serviceinfo.model;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.CustomerDataApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;

import javax.inject.Provider;

public final class ModelImpl_Factory implements Factory<ModelImpl> {
    private final Provider<CurrentAuthProvider> currentAuthProvider;

    private final Provider<LogoutTransformer> logoutTransformerProvider;

    private final Provider<CustomerDataApi> customerDataApiProvider;

    public ModelImpl_Factory(Provider<CurrentAuthProvider> currentAuthProvider,
            Provider<LogoutTransformer> logoutTransformerProvider,
            Provider<CustomerDataApi> customerDataApiProvider) {
        this.currentAuthProvider = currentAuthProvider;
        this.logoutTransformerProvider = logoutTransformerProvider;
        this.customerDataApiProvider = customerDataApiProvider;
    }

    @Override
    public ModelImpl get() {
        // The providers are queried in constructor-argument order (auth, logout transformer, API),
        // so any side effects of their get() calls happen in that order on every call.
        return newInstance(currentAuthProvider.get(), logoutTransformerProvider.get(), customerDataApiProvider.get());
    }

    public static ModelImpl_Factory create(Provider<CurrentAuthProvider> currentAuthProvider,
            Provider<LogoutTransformer> logoutTransformerProvider,
            Provider<CustomerDataApi> customerDataApiProvider) {
        return new ModelImpl_Factory(currentAuthProvider, logoutTransformerProvider, customerDataApiProvider);
    }

    public static ModelImpl newInstance(CurrentAuthProvider currentAuthProvider,
            LogoutTransformer logoutTransformer, CustomerDataApi customerDataApi) {
        return new ModelImpl(currentAuthProvider, logoutTransformer, customerDataApi);
    }
}
