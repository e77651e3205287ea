/*
 * Creates AuthProviderImpl objects that wrap a CurrentAuthProvider. The field is a Dagger provider
 * of that type, resolved again on each get() and passed to newInstance.
 */
package de.mineto.app.components.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthProviderImpl_Factory implements Factory<AuthProviderImpl> {
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  public AuthProviderImpl_Factory(Provider<CurrentAuthProvider> currentAuthProvider) {
    this.currentAuthProvider = currentAuthProvider;
  }

  @Override
  public AuthProviderImpl get() {
    return newInstance(currentAuthProvider.get());
  }

  public static AuthProviderImpl_Factory create(
      Provider<CurrentAuthProvider> currentAuthProvider) {
    return new AuthProviderImpl_Factory(currentAuthProvider);
  }

  /**
   * Direct construction path for callers that already hold a CurrentAuthProvider.
   */
  public static AuthProviderImpl newInstance(CurrentAuthProvider currentAuthProvider) {
    return new AuthProviderImpl(currentAuthProvider);
  }
}
