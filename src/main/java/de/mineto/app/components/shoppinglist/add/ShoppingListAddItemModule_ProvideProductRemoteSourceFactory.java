/*
 * Binds ProductRemoteSource to a value built from a ProductRemoteSourceImpl. get() pulls the
 * implementation from sourceProvider and passes it through the module's provideProductRemoteSource
 * method. The static create and provideProductRemoteSource methods let callers build the factory,
 * or run the provision directly, without holding a factory instance.
 */
package de.mineto.app.components.shoppinglist.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.product.ProductRemoteSourceImpl;
import de.mineto.data.product.repository.ProductRemoteSource;

import javax.inject.Provider;

public final class ShoppingListAddItemModule_ProvideProductRemoteSourceFactory implements Factory<ProductRemoteSource> {
  private final ShoppingListAddItemModule module;

  private final Provider<ProductRemoteSourceImpl> sourceProvider;

  public ShoppingListAddItemModule_ProvideProductRemoteSourceFactory(
      ShoppingListAddItemModule module, Provider<ProductRemoteSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ProductRemoteSource get() {
    return provideProductRemoteSource(module, sourceProvider.get());
  }

  public static ShoppingListAddItemModule_ProvideProductRemoteSourceFactory create(
      ShoppingListAddItemModule module, Provider<ProductRemoteSourceImpl> sourceProvider) {
    return new ShoppingListAddItemModule_ProvideProductRemoteSourceFactory(module, sourceProvider);
  }

  /**
   * The module's result goes through Dagger's checkNotNullFromProvides, which throws a
   * NullPointerException when it is null rather than letting null reach an injection site.
   */
  public static ProductRemoteSource provideProductRemoteSource(ShoppingListAddItemModule instance,
      ProductRemoteSourceImpl source) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductRemoteSource(source));
  }
}
