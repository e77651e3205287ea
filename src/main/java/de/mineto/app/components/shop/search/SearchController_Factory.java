/*
 * Builds SearchController instances for Dagger from three providers. get() asks each provider for
 * its value and hands the three values to newInstance, which calls the SearchController
 * constructor, while create and the constructor only store the providers. Each get() call makes a
 * new SearchController, though the values inside it may be shared, depending on how the providers
 * are bound.
 */
package de.mineto.app.components.shop.search;

import dagger.internal.Factory;

import de.mineto.app.api.endpoint.SearchApi;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.shop.search.models.FacetFactory;

import javax.inject.Provider;

public final class SearchController_Factory implements Factory<SearchController> {
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<FacetFactory> facetFactoryProvider;

  private final Provider<CurrentAuthProvider> currentAuthProvider;

  public SearchController_Factory(Provider<SearchApi> searchApiProvider,
      Provider<FacetFactory> facetFactoryProvider,
      Provider<CurrentAuthProvider> currentAuthProvider) {
    this.searchApiProvider = searchApiProvider;
    this.facetFactoryProvider = facetFactoryProvider;
    this.currentAuthProvider = currentAuthProvider;
  }

  @Override
  public SearchController get() {
    return newInstance(searchApiProvider.get(), facetFactoryProvider.get(), currentAuthProvider.get());
  }

  public static SearchController_Factory create(Provider<SearchApi> searchApiProvider,
      Provider<FacetFactory> facetFactoryProvider,
      Provider<CurrentAuthProvider> currentAuthProvider) {
    return new SearchController_Factory(searchApiProvider, facetFactoryProvider, currentAuthProvider);
  }

  /**
   * Lets callers build a controller from values they already hold, with no providers involved.
   */
  public static SearchController newInstance(SearchApi searchApi, FacetFactory facetFactory,
      CurrentAuthProvider currentAuthProvider) {
    return new SearchController(searchApi, facetFactory, currentAuthProvider);
  }
}
