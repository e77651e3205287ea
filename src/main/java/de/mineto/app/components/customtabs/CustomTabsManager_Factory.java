/*
 * Dagger factory for CustomTabsManager. get resolves the CurrentAuthProvider on every call and
 * constructs a new manager through newInstance. create builds the provider-based factory.
 */
package de.mineto.app.components.customtabs;

import dagger.internal.Factory;

import de.mineto.app.components.auth.CurrentAuthProvider;

import javax.inject.Provider;

public final class CustomTabsManager_Factory implements Factory<CustomTabsManager> {
  private final Provider<CurrentAuthProvider> currentAuthProviderProvider;

  public CustomTabsManager_Factory(Provider<CurrentAuthProvider> currentAuthProviderProvider) {
    this.currentAuthProviderProvider = currentAuthProviderProvider;
  }

  @Override
  public CustomTabsManager get() {
    // Each call builds a new manager; nothing is cached.
    return newInstance(currentAuthProviderProvider.get());
  }

  public static CustomTabsManager_Factory create(Provider<CurrentAuthProvider> currentAuthProviderProvider) {
    return new CustomTabsManager_Factory(currentAuthProviderProvider);
  }

  public static CustomTabsManager newInstance(CurrentAuthProvider currentAuthProvider) {
    return new CustomTabsManager(currentAuthProvider);
  }
}
