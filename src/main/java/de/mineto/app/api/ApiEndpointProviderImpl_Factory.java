/*
 * Builds ApiEndpointProviderImpl objects for the dependency graph: get() pulls an ApiPreferences
 * from the injected provider and hands it to newInstance, which calls the constructor, so each
 * get() call yields a new object.
 */
package de.mineto.app.api;

import dagger.internal.Factory;

import de.mineto.app.config.ApiPreferences;

import javax.inject.Provider;

public final class ApiEndpointProviderImpl_Factory implements Factory<ApiEndpointProviderImpl> {
  private final Provider<ApiPreferences> apiPreferencesProvider;

  public ApiEndpointProviderImpl_Factory(Provider<ApiPreferences> apiPreferencesProvider) {
    this.apiPreferencesProvider = apiPreferencesProvider;
  }

  @Override
  public ApiEndpointProviderImpl get() {
    // The preferences are fetched at call time, not when the factory is constructed.
    return newInstance(apiPreferencesProvider.get());
  }

  public static ApiEndpointProviderImpl_Factory create(
      Provider<ApiPreferences> apiPreferencesProvider) {
    return new ApiEndpointProviderImpl_Factory(apiPreferencesProvider);
  }

  public static ApiEndpointProviderImpl newInstance(ApiPreferences apiPreferences) {
    return new ApiEndpointProviderImpl(apiPreferences);
  }
}
