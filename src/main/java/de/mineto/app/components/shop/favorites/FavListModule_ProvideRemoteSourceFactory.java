/*
 * Turns a ProductsFavListsRemoteSourceImpl into the ProductsFavListRemoteSource interface by
 * handing it to FavListModule. get() pulls the implementation from its Provider, and the component
 * reaches the same module call through the static method with an instance it built.
 */
package de.mineto.app.components.shop.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.productsfavlist.ProductsFavListsRemoteSourceImpl;
import de.mineto.data.productsfavlist.repository.ProductsFavListRemoteSource;

import javax.inject.Provider;

public final class FavListModule_ProvideRemoteSourceFactory implements Factory<ProductsFavListRemoteSource> {
  private final FavListModule module;

  private final Provider<ProductsFavListsRemoteSourceImpl> implProvider;

  public FavListModule_ProvideRemoteSourceFactory(FavListModule module,
      Provider<ProductsFavListsRemoteSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ProductsFavListRemoteSource get() {
    // Each call asks the provider again; any sharing is up to that provider.
    return provideRemoteSource(module, implProvider.get());
  }

  public static FavListModule_ProvideRemoteSourceFactory create(FavListModule module,
      Provider<ProductsFavListsRemoteSourceImpl> implProvider) {
    return new FavListModule_ProvideRemoteSourceFactory(module, implProvider);
  }

  public static ProductsFavListRemoteSource provideRemoteSource(FavListModule instance,
      ProductsFavListsRemoteSourceImpl impl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteSource(impl));
  }
}
