/*
 * Supplies Authenticator objects whose AuthController dependency is deferred: get() wraps the
 * provider in a Lazy, and newInstance passes that Lazy to the constructor.
 */
package de.mineto.app.api;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.mineto.app.components.auth.AuthController;

import javax.inject.Provider;

public final class Authenticator_Factory implements Factory<Authenticator> {
  private final Provider<AuthController> authControllerProvider;

  public Authenticator_Factory(Provider<AuthController> authControllerProvider) {
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public Authenticator get() {
    // DoubleCheck.lazy calls authControllerProvider.get() only on the first Lazy.get() and caches
    // that result, so no AuthController is built until the Authenticator asks for one.
    return newInstance(DoubleCheck.lazy(authControllerProvider));
  }

  public static Authenticator_Factory create(Provider<AuthController> authControllerProvider) {
    return new Authenticator_Factory(authControllerProvider);
  }

  public static Authenticator newInstance(Lazy<AuthController> authControllerLazy) {
    return new Authenticator(authControllerLazy);
  }
}
