/*
 * Supplies the ShoppingListView taken straight from ShoppingListModule.provideView. It uses no
 * provider, so the view comes entirely from state the module instance already holds.
 */
package de.mineto.app.components.shoppinglist.show;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.shoppinglist.show.view.ShoppingListView;

public final class ShoppingListModule_ProvideViewFactory implements Factory<ShoppingListView> {
  private final ShoppingListModule module;

  public ShoppingListModule_ProvideViewFactory(ShoppingListModule module) {
    this.module = module;
  }

  @Override
  public ShoppingListView get() {
    return provideView(module);
  }

  public static ShoppingListModule_ProvideViewFactory create(ShoppingListModule module) {
    return new ShoppingListModule_ProvideViewFactory(module);
  }

  /**
   * The module method takes no arguments. A null view causes a NullPointerException here rather
   * than later at the point of use.
   */
  public static ShoppingListView provideView(ShoppingListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
