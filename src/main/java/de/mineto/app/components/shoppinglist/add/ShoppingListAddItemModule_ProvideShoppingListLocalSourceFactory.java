/*
 * Binds the ShoppingListLocalSource interface. get() obtains a ShoppingListLocalSourceImpl from
 * sourceProvider, passes it through the module's provideShoppingListLocalSource method and returns
 * the module's result. The factory holds only the module and that provider, both fixed at
 * construction, so it keeps no state between calls.
 */
package de.mineto.app.components.shoppinglist.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource;
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl;

import javax.inject.Provider;

public final class ShoppingListAddItemModule_ProvideShoppingListLocalSourceFactory implements Factory<ShoppingListLocalSource> {
  private final ShoppingListAddItemModule module;

  private final Provider<ShoppingListLocalSourceImpl> sourceProvider;

  public ShoppingListAddItemModule_ProvideShoppingListLocalSourceFactory(
      ShoppingListAddItemModule module, Provider<ShoppingListLocalSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ShoppingListLocalSource get() {
    return provideShoppingListLocalSource(module, sourceProvider.get());
  }

  public static ShoppingListAddItemModule_ProvideShoppingListLocalSourceFactory create(
      ShoppingListAddItemModule module, Provider<ShoppingListLocalSourceImpl> sourceProvider) {
    return new ShoppingListAddItemModule_ProvideShoppingListLocalSourceFactory(module, sourceProvider);
  }

  /**
   * Exposed statically so the provision can run with any module instance; a null from the module
   * throws a NullPointerException instead of being returned.
   */
  public static ShoppingListLocalSource provideShoppingListLocalSource(
      ShoppingListAddItemModule instance, ShoppingListLocalSourceImpl source) {
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListLocalSource(source));
  }
}
