/*
 * Injects a SearchFilterFragment from five providers. Four of the values (the search controller,
 * the selected shop service provider, the basket controller provider and the basket observer
 * factory) go through static helpers of AbstractSearchApiFragment_MembersInjector from the landing
 * page package. The fifth, an AdapterFacetMapper, is stored by this class's own setter. Unlike the
 * other search fragment injectors in this package, it takes no Tracker or TypefaceUtils provider.
 */
package de.mineto.app.components.shop.search.ui;

import dagger.MembersInjector;

import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.basket.BasketObserverFactory;
import de.mineto.app.components.shop.landingpage.ui.AbstractSearchApiFragment_MembersInjector;
import de.mineto.app.components.shop.search.SearchController;
import de.mineto.app.components.shop.search.adapters.AdapterFacetMapper;

import javax.inject.Provider;

public final class SearchFilterFragment_MembersInjector implements MembersInjector<SearchFilterFragment> {
  private final Provider<SearchController> searchControllerProvider;

  private final Provider<SelectedShopServiceProvider> selectedShopServiceProvider;

  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<BasketObserverFactory> basketObserverFactoryProvider;

  /**
   * The only provider whose value this class assigns itself; the other four values are handed to
   * the shared helpers.
   */
  private final Provider<AdapterFacetMapper> adapterFacetMapperProvider;

  /**
   * A null provider is stored without complaint and only fails when injectMembers calls get() on
   * it.
   */
  public SearchFilterFragment_MembersInjector(
      Provider<SearchController> searchControllerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<BasketObserverFactory> basketObserverFactoryProvider,
      Provider<AdapterFacetMapper> adapterFacetMapperProvider) {
    this.searchControllerProvider = searchControllerProvider;
    this.selectedShopServiceProvider = selectedShopServiceProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.basketObserverFactoryProvider = basketObserverFactoryProvider;
    this.adapterFacetMapperProvider = adapterFacetMapperProvider;
  }

  public static MembersInjector<SearchFilterFragment> create(
      Provider<SearchController> searchControllerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<BasketObserverFactory> basketObserverFactoryProvider,
      Provider<AdapterFacetMapper> adapterFacetMapperProvider) {
    return new SearchFilterFragment_MembersInjector(searchControllerProvider, selectedShopServiceProvider, basketControllerProvider, basketObserverFactoryProvider, adapterFacetMapperProvider);
  }

  /**
   * Runs the four shared helpers before its own setter, in the order listed. A provider that
   * throws stops the pass, so adapterFacetMapper is left unset whenever any earlier get() throws.
   */
  @Override
  public void injectMembers(SearchFilterFragment instance) {
    AbstractSearchApiFragment_MembersInjector.injectSearchController(instance, searchControllerProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectSelectedShopServiceProvider(instance, selectedShopServiceProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectBasketControllerProvider(instance, basketControllerProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectBasketObserverFactory(instance, basketObserverFactoryProvider.get());
    injectAdapterFacetMapper(instance, adapterFacetMapperProvider.get());
  }

  /**
   * Public and static so the field can be set on its own, for example with a ready-made mapper,
   * without running the full injection.
   */
  public static void injectAdapterFacetMapper(SearchFilterFragment instance,
      AdapterFacetMapper adapterFacetMapper) {
    instance.adapterFacetMapper = adapterFacetMapper;
  }
}
