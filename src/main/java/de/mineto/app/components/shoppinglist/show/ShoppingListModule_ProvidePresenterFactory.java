/*
 * Supplies the ShoppingListPresenter binding. It obtains a ShoppingListPresenterImpl from its
 * provider and returns whatever ShoppingListModule.providePresenter makes of it, so code that
 * depends only on the presenter interface gets the module's chosen object.
 */
package de.mineto.app.components.shoppinglist.show;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.shoppinglist.show.presenter.ShoppingListPresenter;
import de.mineto.presentation.shoppinglist.show.presenter.ShoppingListPresenterImpl;

import javax.inject.Provider;

public final class ShoppingListModule_ProvidePresenterFactory implements Factory<ShoppingListPresenter> {
  private final ShoppingListModule module;

  private final Provider<ShoppingListPresenterImpl> presenterProvider;

  public ShoppingListModule_ProvidePresenterFactory(ShoppingListModule module,
      Provider<ShoppingListPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ShoppingListPresenter get() {
    // The implementation is requested on each call; this factory keeps no instance of its own
    // between calls.
    return providePresenter(module, presenterProvider.get());
  }

  public static ShoppingListModule_ProvidePresenterFactory create(ShoppingListModule module,
      Provider<ShoppingListPresenterImpl> presenterProvider) {
    return new ShoppingListModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ShoppingListPresenter providePresenter(ShoppingListModule instance,
      ShoppingListPresenterImpl presenter) {
    // Rejects a null result from the module method with a NullPointerException rather than passing
    // it on.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
