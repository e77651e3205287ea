/*
 * Exposes a ShoppingListRepositoryImpl as the domain ShoppingListRepository for the offer-list
 * screen, passing it through the module's provideShoppingListRepository on every get(). Code that
 * depends only on the domain interface receives the module's return value. The static create and
 * provideShoppingListRepository give the same binding without an instance of this factory.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl;
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository;

import javax.inject.Provider;

public final class StationaryOffersModule_ProvideShoppingListRepositoryFactory implements Factory<ShoppingListRepository> {
  private final StationaryOffersModule module;

  private final Provider<ShoppingListRepositoryImpl> repositoryProvider;

  public StationaryOffersModule_ProvideShoppingListRepositoryFactory(
      StationaryOffersModule module, Provider<ShoppingListRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShoppingListRepository get() {
    // Each get() resolves the implementation anew from the provider, so reuse depends on that
    // provider.
    return provideShoppingListRepository(module, repositoryProvider.get());
  }

  public static StationaryOffersModule_ProvideShoppingListRepositoryFactory create(
      StationaryOffersModule module, Provider<ShoppingListRepositoryImpl> repositoryProvider) {
    return new StationaryOffersModule_ProvideShoppingListRepositoryFactory(module, repositoryProvider);
  }

  public static ShoppingListRepository provideShoppingListRepository(StationaryOffersModule instance,
      ShoppingListRepositoryImpl repository) {
    // Throws NullPointerException if the module's provideShoppingListRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListRepository(repository));
  }
}
