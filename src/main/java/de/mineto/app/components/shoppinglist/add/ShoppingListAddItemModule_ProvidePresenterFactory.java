/*
 * Supplies the add-item screen's presenter to Dagger as the ShoppingListAddItemPresenter
 * interface. get() first obtains a concrete ShoppingListAddItemPresenterImpl from its provider,
 * then hands it to the module's providePresenter method and returns that method's result. Each
 * get() call repeats both steps, so whether one instance is reused depends on how the provider and
 * the module behave.
 */
package de.mineto.app.components.shoppinglist.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.shoppinglist.add.presenter.ShoppingListAddItemPresenter;
import de.mineto.presentation.shoppinglist.add.presenter.ShoppingListAddItemPresenterImpl;

import javax.inject.Provider;

public final class ShoppingListAddItemModule_ProvidePresenterFactory implements Factory<ShoppingListAddItemPresenter> {
  private final ShoppingListAddItemModule module;

  private final Provider<ShoppingListAddItemPresenterImpl> presenterProvider;

  public ShoppingListAddItemModule_ProvidePresenterFactory(ShoppingListAddItemModule module,
      Provider<ShoppingListAddItemPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ShoppingListAddItemPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static ShoppingListAddItemModule_ProvidePresenterFactory create(
      ShoppingListAddItemModule module,
      Provider<ShoppingListAddItemPresenterImpl> presenterProvider) {
    return new ShoppingListAddItemModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Fails with a NullPointerException if the module method returns null, so callers never receive
   * a null presenter.
   */
  public static ShoppingListAddItemPresenter providePresenter(ShoppingListAddItemModule instance,
      ShoppingListAddItemPresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
