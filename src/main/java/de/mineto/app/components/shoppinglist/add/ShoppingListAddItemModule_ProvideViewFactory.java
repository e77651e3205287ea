/*
 * Supplies the ShoppingListAddItemView straight from the module's provideView method. Unlike the
 * other bindings here it takes no provider, so the view comes from the module alone.
 */
package de.mineto.app.components.shoppinglist.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.shoppinglist.add.view.ShoppingListAddItemView;

public final class ShoppingListAddItemModule_ProvideViewFactory implements Factory<ShoppingListAddItemView> {
  private final ShoppingListAddItemModule module;

  public ShoppingListAddItemModule_ProvideViewFactory(ShoppingListAddItemModule module) {
    this.module = module;
  }

  @Override
  public ShoppingListAddItemView get() {
    return provideView(module);
  }

  public static ShoppingListAddItemModule_ProvideViewFactory create(
      ShoppingListAddItemModule module) {
    return new ShoppingListAddItemModule_ProvideViewFactory(module);
  }

  /**
   * Each call asks the module again, and a null view causes a NullPointerException.
   */
  public static ShoppingListAddItemView provideView(ShoppingListAddItemModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
