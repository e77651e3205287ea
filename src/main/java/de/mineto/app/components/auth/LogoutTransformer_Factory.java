/*
 * Creates LogoutTransformer objects from a UserController. get() resolves the provider and passes
 * the controller to newInstance, which calls the LogoutTransformer constructor.
 */
package de.mineto.app.components.auth;

import dagger.internal.Factory;

import de.mineto.app.components.user.UserController;

import javax.inject.Provider;

public final class LogoutTransformer_Factory implements Factory<LogoutTransformer> {
  private final Provider<UserController> userControllerProvider;

  public LogoutTransformer_Factory(Provider<UserController> userControllerProvider) {
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public LogoutTransformer get() {
    // Nothing is cached here: each call yields a new transformer, and which UserController it gets
    // depends on how that provider is scoped.
    return newInstance(userControllerProvider.get());
  }

  public static LogoutTransformer_Factory create(
      Provider<UserController> userControllerProvider) {
    return new LogoutTransformer_Factory(userControllerProvider);
  }

  public static LogoutTransformer newInstance(UserController userController) {
    return new LogoutTransformer(userController);
  }
}
