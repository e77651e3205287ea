/*
 * Adapts the module's provideInteractor method to a Dagger Factory, turning a
 * ShoppingListAddItemInteractorImpl into the ShoppingListAddItemInteractor the graph hands out;
 * the component also calls the static method directly.
 */
package de.mineto.app.components.shoppinglist.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.shoppinglist.add.interactor.ShoppingListAddItemInteractor;
import de.mineto.presentation.shoppinglist.add.interactor.ShoppingListAddItemInteractorImpl;

import javax.inject.Provider;

public final class ShoppingListAddItemModule_ProvideInteractorFactory implements Factory<ShoppingListAddItemInteractor> {
  private final ShoppingListAddItemModule module;

  private final Provider<ShoppingListAddItemInteractorImpl> interactorProvider;

  public ShoppingListAddItemModule_ProvideInteractorFactory(ShoppingListAddItemModule module,
      Provider<ShoppingListAddItemInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ShoppingListAddItemInteractor get() {
    // Draws a new implementation from the provider on each call, so this factory caches nothing.
    return provideInteractor(module, interactorProvider.get());
  }

  public static ShoppingListAddItemModule_ProvideInteractorFactory create(
      ShoppingListAddItemModule module,
      Provider<ShoppingListAddItemInteractorImpl> interactorProvider) {
    return new ShoppingListAddItemModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static ShoppingListAddItemInteractor provideInteractor(ShoppingListAddItemModule instance,
      ShoppingListAddItemInteractorImpl interactor) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module method
    // returns null, so a null interactor fails here instead of later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
