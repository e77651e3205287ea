/*
 * Exposes ProductsFavListRepository by handing a ProductsFavListRepositoryImpl to FavListModule,
 * which returns the domain-facing object. get() draws the implementation from its Provider, and
 * the component calls the static method directly with a freshly built one.
 */
package de.mineto.app.components.shop.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.productsfavlist.repository.ProductsFavListRepositoryImpl;
import de.mineto.domain.productsfavlist.ProductsFavListRepository;

import javax.inject.Provider;

public final class FavListModule_ProvideRepositoryFactory implements Factory<ProductsFavListRepository> {
  private final FavListModule module;

  private final Provider<ProductsFavListRepositoryImpl> implProvider;

  public FavListModule_ProvideRepositoryFactory(FavListModule module,
      Provider<ProductsFavListRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ProductsFavListRepository get() {
    // The implementation is fetched anew on each get(); nothing is held here.
    return provideRepository(module, implProvider.get());
  }

  public static FavListModule_ProvideRepositoryFactory create(FavListModule module,
      Provider<ProductsFavListRepositoryImpl> implProvider) {
    return new FavListModule_ProvideRepositoryFactory(module, implProvider);
  }

  public static ProductsFavListRepository provideRepository(FavListModule instance,
      ProductsFavListRepositoryImpl impl) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(impl));
  }
}
