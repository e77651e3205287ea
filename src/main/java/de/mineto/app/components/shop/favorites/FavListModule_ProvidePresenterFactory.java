/*
 * Exposes FavListsOverviewPresenter by passing a FavListsOverviewPresenterImpl through
 * FavListModule's providePresenter. get() pulls the implementation from its Provider, while the
 * component calls the static method with a presenter it has just assembled.
 */
package de.mineto.app.components.shop.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.favlists.FavListsOverviewPresenter;
import de.mineto.presentation.favlists.FavListsOverviewPresenterImpl;

import javax.inject.Provider;

public final class FavListModule_ProvidePresenterFactory implements Factory<FavListsOverviewPresenter> {
  private final FavListModule module;

  private final Provider<FavListsOverviewPresenterImpl> implProvider;

  public FavListModule_ProvidePresenterFactory(FavListModule module,
      Provider<FavListsOverviewPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public FavListsOverviewPresenter get() {
    // The provider is queried on every get(), so this factory itself holds no presenter between
    // calls.
    return providePresenter(module, implProvider.get());
  }

  public static FavListModule_ProvidePresenterFactory create(FavListModule module,
      Provider<FavListsOverviewPresenterImpl> implProvider) {
    return new FavListModule_ProvidePresenterFactory(module, implProvider);
  }

  public static FavListsOverviewPresenter providePresenter(FavListModule instance,
      FavListsOverviewPresenterImpl impl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(impl));
  }
}
