/*
 * Supplies the ShoppingListInteractor binding. It takes a ShoppingListInteractorImpl from its
 * provider and passes it through ShoppingListModule.provideModel, so the module method decides
 * which object callers receive for the interface.
 */
package de.mineto.app.components.shoppinglist.show;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.shoppinglist.show.interactor.ShoppingListInteractor;
import de.mineto.presentation.shoppinglist.show.interactor.ShoppingListInteractorImpl;

import javax.inject.Provider;

public final class ShoppingListModule_ProvideModelFactory implements Factory<ShoppingListInteractor> {
  private final ShoppingListModule module;

  private final Provider<ShoppingListInteractorImpl> modelProvider;

  public ShoppingListModule_ProvideModelFactory(ShoppingListModule module,
      Provider<ShoppingListInteractorImpl> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShoppingListInteractor get() {
    // Every get asks the provider again, so whether consumers share one interactor depends on that
    // provider, not on this factory.
    return provideModel(module, modelProvider.get());
  }

  public static ShoppingListModule_ProvideModelFactory create(ShoppingListModule module,
      Provider<ShoppingListInteractorImpl> modelProvider) {
    return new ShoppingListModule_ProvideModelFactory(module, modelProvider);
  }

  public static ShoppingListInteractor provideModel(ShoppingListModule instance,
      ShoppingListInteractorImpl model) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
