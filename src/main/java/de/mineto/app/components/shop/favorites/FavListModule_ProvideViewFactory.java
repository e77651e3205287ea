/*
 * Exposes the FavListsView held or built by FavListModule. The module method needs no arguments,
 * so the factory stores only the module, and both get() and provideView end in the same call.
 */
package de.mineto.app.components.shop.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.favlists.FavListsView;

public final class FavListModule_ProvideViewFactory implements Factory<FavListsView> {
  private final FavListModule module;

  public FavListModule_ProvideViewFactory(FavListModule module) {
    this.module = module;
  }

  @Override
  public FavListsView get() {
    return provideView(module);
  }

  public static FavListModule_ProvideViewFactory create(FavListModule module) {
    return new FavListModule_ProvideViewFactory(module);
  }

  public static FavListsView provideView(FavListModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
