/*
 * Builds ShoppingListRepositoryImpl for Dagger from a remote source, a local source and the item
 * mapper. The three providers are kept from construction and resolved only inside get(). Each
 * get() therefore fetches all three again and hands them to newInstance, which calls the
 * constructor. create() and the public constructor produce the same factory.
 */
package de.mineto.data.shoppinglist.repository;

import dagger.internal.Factory;

import de.mineto.data.shoppinglist.mapper.DataShoppingListItemMapper;

import javax.inject.Provider;

public final class ShoppingListRepositoryImpl_Factory implements Factory<ShoppingListRepositoryImpl> {
  private final Provider<ShoppingListRemoteSource> remoteProvider;

  private final Provider<ShoppingListLocalSource> localProvider;

  private final Provider<DataShoppingListItemMapper> itemMapperProvider;

  public ShoppingListRepositoryImpl_Factory(Provider<ShoppingListRemoteSource> remoteProvider,
      Provider<ShoppingListLocalSource> localProvider,
      Provider<DataShoppingListItemMapper> itemMapperProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public ShoppingListRepositoryImpl get() {
    // Providers are asked in constructor-argument order: remote, then local, then mapper. A
    // provider that throws stops the build, and a null provider fails here rather than at
    // construction.
    return newInstance(remoteProvider.get(), localProvider.get(), itemMapperProvider.get());
  }

  public static ShoppingListRepositoryImpl_Factory create(
      Provider<ShoppingListRemoteSource> remoteProvider,
      Provider<ShoppingListLocalSource> localProvider,
      Provider<DataShoppingListItemMapper> itemMapperProvider) {
    return new ShoppingListRepositoryImpl_Factory(remoteProvider, localProvider, itemMapperProvider);
  }

  /**
   * Builds the repository straight from dependencies that are already resolved, skipping the
   * providers.
   */
  public static ShoppingListRepositoryImpl newInstance(ShoppingListRemoteSource remoteSource,
      ShoppingListLocalSource localSource, DataShoppingListItemMapper itemMapper) {
    return new ShoppingListRepositoryImpl(remoteSource, localSource, itemMapper);
  }
}
