/*
 * Exposes FavListsOverviewController by letting FavListModule choose the object for a given
 * FavListsOverviewControllerImpl. get() draws the implementation from its Provider and passes it
 * to the static provide method, which the component also calls directly.
 */
package de.mineto.app.components.shop.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.favlists.FavListsOverviewController;

import javax.inject.Provider;

public final class FavListModule_ProvideFavListsOverviewControllerFactory implements Factory<FavListsOverviewController> {
  private final FavListModule module;

  private final Provider<FavListsOverviewControllerImpl> implProvider;

  public FavListModule_ProvideFavListsOverviewControllerFactory(FavListModule module,
      Provider<FavListsOverviewControllerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FavListsOverviewController get() {
    // The provider is asked again on every get(), so whether instances are shared depends on that
    // provider.
    return provideFavListsOverviewController(module, implProvider.get());
  }

  public static FavListModule_ProvideFavListsOverviewControllerFactory create(FavListModule module,
      Provider<FavListsOverviewControllerImpl> implProvider) {
    return new FavListModule_ProvideFavListsOverviewControllerFactory(module, implProvider);
  }

  public static FavListsOverviewController provideFavListsOverviewController(FavListModule instance,
      FavListsOverviewControllerImpl impl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFavListsOverviewController(impl));
  }
}
