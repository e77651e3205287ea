/*
 * Binds the ShoppingListRemoteSource interface to a ShoppingListRemoteSourceImpl taken from the
 * injected provider, routed through the module's provideShoppingListRemoteSource. Consumers of the
 * interface get whatever the module returns. The static create and provideShoppingListRemoteSource
 * offer the same binding without holding an instance of this factory.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl;
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource;

import javax.inject.Provider;

public final class StationaryOffersModule_ProvideShoppingListRemoteSourceFactory implements Factory<ShoppingListRemoteSource> {
  private final StationaryOffersModule module;

  private final Provider<ShoppingListRemoteSourceImpl> sourceProvider;

  public StationaryOffersModule_ProvideShoppingListRemoteSourceFactory(
      StationaryOffersModule module, Provider<ShoppingListRemoteSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ShoppingListRemoteSource get() {
    // The provider is asked again on each call, so any sharing of the remote source comes from the
    // provider's scoping.
    return provideShoppingListRemoteSource(module, sourceProvider.get());
  }

  public static StationaryOffersModule_ProvideShoppingListRemoteSourceFactory create(
      StationaryOffersModule module, Provider<ShoppingListRemoteSourceImpl> sourceProvider) {
    return new StationaryOffersModule_ProvideShoppingListRemoteSourceFactory(module, sourceProvider);
  }

  public static ShoppingListRemoteSource provideShoppingListRemoteSource(
      StationaryOffersModule instance, ShoppingListRemoteSourceImpl source) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingListRemoteSource(source));
  }
}
