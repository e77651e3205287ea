/*
 * Builds ModelImpl instances for Dagger from a ModelState, the current auth provider, a logout
 * transformer and the customer data API. A ModelImpl is what PaybackEbonModule_ProvideModelFactory
 * takes from its provider before handing it to the module's provideModel. This is therefore the
 * step that fills in that Model's dependencies.
 */
package de.mineto.app.components.customer.payback.ebon.model;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.CustomerDataApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;

import javax.inject.Provider;

public final class ModelImpl_Factory implements Factory<ModelImpl> {
  private final Provider<ModelState> stateProvider;

  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<LogoutTransformer> logoutTransformerProvider;

  private final Provider<CustomerDataApi> customerDataApiProvider;

  public ModelImpl_Factory(
      Provider<ModelState> stateProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<CustomerDataApi> customerDataApiProvider) {
    this.stateProvider = stateProvider;
    this.currentAuthProvider = currentAuthProvider;
    this.logoutTransformerProvider = logoutTransformerProvider;
    this.customerDataApiProvider = customerDataApiProvider;
  }

  @Override
  public ModelImpl get() {
    // The state comes from its provider on every call. Whether ModelImpl instances share one
    // ModelState depends on how that provider is scoped, not on this factory.
    return newInstance(stateProvider.get(), currentAuthProvider.get(), logoutTransformerProvider.get(), customerDataApiProvider.get());
  }

  public static ModelImpl_Factory create(
      Provider<ModelState> stateProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<LogoutTransformer> logoutTransformerProvider,
      Provider<CustomerDataApi> customerDataApiProvider) {
    return new ModelImpl_Factory(stateProvider, currentAuthProvider, logoutTransformerProvider, customerDataApiProvider);
  }

  /**
   * Arguments are passed by position, so this order must match the ModelImpl constructor.
   */
  public static ModelImpl newInstance(ModelState state, CurrentAuthProvider currentAuthProvider,
      LogoutTransformer logoutTransformer, CustomerDataApi customerDataApi) {
    return new ModelImpl(state, currentAuthProvider, logoutTransformer, customerDataApi);
  }
}
