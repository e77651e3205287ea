/*
 * Supplies a ShoppingListItemCountInteractor by resolving a ShoppingListItemCountInteractorImpl
 * from its provider and handing it to the module's provideModel. Each get() resolves the
 * implementation again and calls the module again, so instance sharing depends on the provider's
 * scoping and on any caching around this factory.
 */
package de.mineto.app.components.shoppinglist.count;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.shoppinglist.itemcount.interactor.ShoppingListItemCountInteractor;
import de.mineto.presentation.shoppinglist.itemcount.interactor.ShoppingListItemCountInteractorImpl;

import javax.inject.Provider;

public final class ShoppingListItemCountModule_ProvideModelFactory implements Factory<ShoppingListItemCountInteractor> {
  private final ShoppingListItemCountModule module;

  private final Provider<ShoppingListItemCountInteractorImpl> modelProvider;

  public ShoppingListItemCountModule_ProvideModelFactory(ShoppingListItemCountModule module,
      Provider<ShoppingListItemCountInteractorImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShoppingListItemCountInteractor get() {
    return provideModel(module, modelProvider.get());
  }

  public static ShoppingListItemCountModule_ProvideModelFactory create(
      ShoppingListItemCountModule module,
      Provider<ShoppingListItemCountInteractorImpl> modelProvider) {
    return new ShoppingListItemCountModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Static form used by get(). Dagger's checkNotNullFromProvides throws a NullPointerException if
   * the module returns null, so callers never receive a null interactor.
   */
  public static ShoppingListItemCountInteractor provideModel(ShoppingListItemCountModule instance,
      ShoppingListItemCountInteractorImpl model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
