/*
 * Binds the ShoppingListRemoteSource interface, from the data layer, to a
 * ShoppingListRemoteSourceImpl from the api package. get takes the implementation from its
 * provider and passes it to ShoppingListModule.provideShoppingListRemoteSource, whose result is
 * handed to consumers.
 */
package de.mineto.app.components.shoppinglist.show;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl;
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource;

import javax.inject.Provider;

public final class ShoppingListModule_ProvideShoppingListRemoteSourceFactory implements Factory<ShoppingListRemoteSource> {
  private final ShoppingListModule module;

  private final Provider<ShoppingListRemoteSourceImpl> sourceProvider;

  public ShoppingListModule_ProvideShoppingListRemoteSourceFactory(ShoppingListModule module,
      Provider<ShoppingListRemoteSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ShoppingListRemoteSource get() {
    // The implementation is requested fresh from the provider each time; whether callers share one
    // object depends on that provider.
    return provideShoppingListRemoteSource(module, sourceProvider.get());
  }

  public static ShoppingListModule_ProvideShoppingListRemoteSourceFactory create(
      ShoppingListModule module, Provider<ShoppingListRemoteSourceImpl> sourceProvider) {
    return new ShoppingListModule_ProvideShoppingListRemoteSourceFactory(module, sourceProvider);
  }

  public static ShoppingListRemoteSource provideShoppingListRemoteSource(ShoppingListModule instance,
      ShoppingListRemoteSourceImpl source) {
    // If the module method yields null, checkNotNullFromProvides throws a NullPointerException
    // here instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListRemoteSource(source));
  }
}
