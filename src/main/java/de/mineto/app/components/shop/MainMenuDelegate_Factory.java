/*
 * Builds MainMenuDelegate objects for Dagger from a CurrentAuthProvider supplied through a
 * javax.inject Provider.
 */
package de.mineto.app.components.shop;

import dagger.internal.Factory;

import de.mineto.app.components.auth.CurrentAuthProvider;

import javax.inject.Provider;

public final class MainMenuDelegate_Factory implements Factory<MainMenuDelegate> {
  /**
   * Despite its name, this field is the Provider wrapper and not the CurrentAuthProvider itself;
   * calling get on it yields the auth object.
   */
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  public MainMenuDelegate_Factory(Provider<CurrentAuthProvider> currentAuthProvider) {
    this.currentAuthProvider = currentAuthProvider;
  }

  /**
   * Creates a separate delegate on every call.
   */
  @Override
  public MainMenuDelegate get() {
    return newInstance(currentAuthProvider.get());
  }

  public static MainMenuDelegate_Factory create(
      Provider<CurrentAuthProvider> currentAuthProvider) {
    return new MainMenuDelegate_Factory(currentAuthProvider);
  }

  public static MainMenuDelegate newInstance(CurrentAuthProvider currentAuthProvider) {
    return new MainMenuDelegate(currentAuthProvider);
  }
}
