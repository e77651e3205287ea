/*
 * Exposes FavListsOverviewTracker through FavListModule, which receives a
 * FavListsOverviewTrackerImpl and returns the object to use. get() fetches the implementation from
 * its Provider, and the component calls the static method directly with one it built itself.
 */
package de.mineto.app.components.shop.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.favlists.FavListsOverviewTracker;

import javax.inject.Provider;

public final class FavListModule_ProvideFavListsOverviewTrackerFactory implements Factory<FavListsOverviewTracker> {
  private final FavListModule module;

  private final Provider<FavListsOverviewTrackerImpl> implProvider;

  public FavListModule_ProvideFavListsOverviewTrackerFactory(FavListModule module,
      Provider<FavListsOverviewTrackerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FavListsOverviewTracker get() {
    // A new implementation is requested from the provider on each call; this factory keeps none.
    return provideFavListsOverviewTracker(module, implProvider.get());
  }

  public static FavListModule_ProvideFavListsOverviewTrackerFactory create(FavListModule module,
      Provider<FavListsOverviewTrackerImpl> implProvider) {
    return new FavListModule_ProvideFavListsOverviewTrackerFactory(module, implProvider);
  }

  public static FavListsOverviewTracker provideFavListsOverviewTracker(FavListModule instance,
      FavListsOverviewTrackerImpl impl) {
    // A null result from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFavListsOverviewTracker(impl));
  }
}
