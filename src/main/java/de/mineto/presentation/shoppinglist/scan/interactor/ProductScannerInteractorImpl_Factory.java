/*
 * Builds ProductScannerInteractorImpl objects for Dagger's injection graph. It holds one
 * javax.inject Provider for each of the three constructor dependencies: an EAN product search use
 * case, an add-to-list use case and a search result mapper. create() wraps those providers in a
 * factory. get() takes one value from each provider and hands them to newInstance(), which calls
 * the constructor directly, so code that already holds the dependencies can skip the providers.
 */
package de.mineto.presentation.shoppinglist.scan.interactor;

import dagger.internal.Factory;

import de.mineto.domain.product.usecase.SearchProductByEanUseCase;
import de.mineto.domain.shoppinglist.usecase.AddItemToShoppingListUseCase;
import de.mineto.presentation.shoppinglist.mapper.PresentationEanSearchResultMapper;

import javax.inject.Provider;

public final class ProductScannerInteractorImpl_Factory implements Factory<ProductScannerInteractorImpl> {
  private final Provider<SearchProductByEanUseCase> searchProductByEanUseCaseProvider;

  private final Provider<AddItemToShoppingListUseCase> addItemToShoppingListUseCaseProvider;

  private final Provider<PresentationEanSearchResultMapper> eanMapperProvider;

  public ProductScannerInteractorImpl_Factory(
      Provider<SearchProductByEanUseCase> searchProductByEanUseCaseProvider,
      Provider<AddItemToShoppingListUseCase> addItemToShoppingListUseCaseProvider,
      Provider<PresentationEanSearchResultMapper> eanMapperProvider) {
    // Providers are stored without a null check, so a missing provider only shows up as a
    // NullPointerException on the first get().
    this.searchProductByEanUseCaseProvider = searchProductByEanUseCaseProvider;
    this.addItemToShoppingListUseCaseProvider = addItemToShoppingListUseCaseProvider;
    this.eanMapperProvider = eanMapperProvider;
  }

  @Override
  public ProductScannerInteractorImpl get() {
    // Nothing is cached here, so every call constructs a new interactor. The providers are asked
    // left to right in argument order, and whether the dependencies themselves are shared depends
    // on how their providers are scoped.
    return newInstance(
        searchProductByEanUseCaseProvider.get(),
        addItemToShoppingListUseCaseProvider.get(),
        eanMapperProvider.get());
  }

  public static ProductScannerInteractorImpl_Factory create(
      Provider<SearchProductByEanUseCase> searchProductByEanUseCaseProvider,
      Provider<AddItemToShoppingListUseCase> addItemToShoppingListUseCaseProvider,
      Provider<PresentationEanSearchResultMapper> eanMapperProvider) {
    return new ProductScannerInteractorImpl_Factory(
        searchProductByEanUseCaseProvider,
        addItemToShoppingListUseCaseProvider,
        eanMapperProvider);
  }

  public static ProductScannerInteractorImpl newInstance(
      SearchProductByEanUseCase searchProductByEanUseCase,
      AddItemToShoppingListUseCase addItemToShoppingListUseCase,
      PresentationEanSearchResultMapper eanMapper) {
    return new ProductScannerInteractorImpl(
        searchProductByEanUseCase,
        addItemToShoppingListUseCase,
        eanMapper);
  }
}
