/*
 * Supplies the ShoppingListItemCountView from the module alone. Unlike the other factories in this
 * package, it has no provider dependencies, so each get() simply calls the module's no-argument
 * provideView.
 */
package de.mineto.app.components.shoppinglist.count;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.shoppinglist.itemcount.view.ShoppingListItemCountView;

public final class ShoppingListItemCountModule_ProvideViewFactory implements Factory<ShoppingListItemCountView> {
  private final ShoppingListItemCountModule module;

  public ShoppingListItemCountModule_ProvideViewFactory(ShoppingListItemCountModule module) {
    this.module = module;
  }

  @Override
  public ShoppingListItemCountView get() {
    return provideView(module);
  }

  public static ShoppingListItemCountModule_ProvideViewFactory create(
      ShoppingListItemCountModule module) {
    return new ShoppingListItemCountModule_ProvideViewFactory(module);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module's provideView
   * returns null.
   */
  public static ShoppingListItemCountView provideView(ShoppingListItemCountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
