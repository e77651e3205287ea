/*
 * Exposes the FavListsNavigator that FavListModule supplies. The module method takes no arguments,
 * so the factory holds only the module, and get() and the static provideNavigator end in the same
 * call.
 */
package de.mineto.app.components.shop.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.favlists.FavListsNavigator;

public final class FavListModule_ProvideNavigatorFactory implements Factory<FavListsNavigator> {
  private final FavListModule module;

  public FavListModule_ProvideNavigatorFactory(FavListModule module) {
    this.module = module;
  }

  @Override
  public FavListsNavigator get() {
    return provideNavigator(module);
  }

  public static FavListModule_ProvideNavigatorFactory create(FavListModule module) {
    return new FavListModule_ProvideNavigatorFactory(module);
  }

  public static FavListsNavigator provideNavigator(FavListModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator());
  }
}
