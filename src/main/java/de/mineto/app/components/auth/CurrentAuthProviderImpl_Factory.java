/*
 * Creates CurrentAuthProviderImpl objects around an AuthController obtained from its provider on
 * each get() call. newInstance is the only place here that calls the constructor.
 */
package de.mineto.app.components.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentAuthProviderImpl_Factory implements Factory<CurrentAuthProviderImpl> {
  private final Provider<AuthController> authControllerProvider;

  public CurrentAuthProviderImpl_Factory(Provider<AuthController> authControllerProvider) {
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public CurrentAuthProviderImpl get() {
    // A new CurrentAuthProviderImpl is returned per call, even when the provider hands back the
    // same AuthController.
    return newInstance(authControllerProvider.get());
  }

  public static CurrentAuthProviderImpl_Factory create(
      Provider<AuthController> authControllerProvider) {
    return new CurrentAuthProviderImpl_Factory(authControllerProvider);
  }

  public static CurrentAuthProviderImpl newInstance(AuthController authController) {
    return new CurrentAuthProviderImpl(authController);
  }
}
