/*
 * Binds the data-layer ShoppingListLocalSource interface to a ShoppingListLocalSourceImpl from the
 * injected provider, passing it through the module's provideShoppingListLocalSource. Anything
 * depending on the interface receives the module's return value. The static create and
 * provideShoppingListLocalSource give the same binding without an instance of this factory.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource;
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl;

import javax.inject.Provider;

public final class StationaryOffersModule_ProvideShoppingListLocalSourceFactory implements Factory<ShoppingListLocalSource> {
  private final StationaryOffersModule module;

  private final Provider<ShoppingListLocalSourceImpl> sourceProvider;

  public StationaryOffersModule_ProvideShoppingListLocalSourceFactory(StationaryOffersModule module,
      Provider<ShoppingListLocalSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ShoppingListLocalSource get() {
    // The implementation is requested on every get(), so whether callers share one source depends
    // on the provider.
    return provideShoppingListLocalSource(module, sourceProvider.get());
  }

  public static StationaryOffersModule_ProvideShoppingListLocalSourceFactory create(
      StationaryOffersModule module, Provider<ShoppingListLocalSourceImpl> sourceProvider) {
    return new StationaryOffersModule_ProvideShoppingListLocalSourceFactory(module, sourceProvider);
  }

  public static ShoppingListLocalSource provideShoppingListLocalSource(
      StationaryOffersModule instance, ShoppingListLocalSourceImpl source) {
    // Throws NullPointerException when the module returns null for the local source.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListLocalSource(source));
  }
}
