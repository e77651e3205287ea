/*
 * Runs product searches through SearchApi and turns each response into SearchProducts. All three
 * search methods share one pipeline: call the API, unwrap the success body with mapSuccessBody,
 * then convert it with mapResponseToSearchProductsFunc. Only searchMyProducts first obtains the
 * current authorization and sends it as a header. The companion constants hold the wildcard term
 * and the sort keys that SearchSorting admits.
 */
package de.mineto.app.components.shop.search

import androidx.annotation.StringDef

import de.mineto.app.api.endpoint.SearchApi
import de.mineto.app.api.responses.product.ApiSearchResponse
import de.mineto.app.components.auth.AuthUtils
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.shop.search.models.FacetFactory
import de.mineto.app.components.shop.search.models.SearchProducts
import de.mineto.app.models.toOldProduct
import de.mineto.app.rx.mapSuccessBody

import io.reactivex.Single
import io.reactivex.functions.Function

import javax.inject.Inject

class SearchController @Inject constructor(
        private val searchApi: SearchApi,
        private val facetFactory: FacetFactory,
        private val currentAuthProvider: CurrentAuthProvider
) {

    fun searchMyProducts(page: Int, objectsPerPage: Int): Single<SearchProducts> {
        // flatMap starts the API call only after the authorization Single emits, so the header is
        // always built from the auth value it just received.
        return currentAuthProvider.provideAuthorization()
                .flatMap { currentAuth ->
                    val authHeaderValue = AuthUtils.createAuthorizationHeaderValue(currentAuth)
                    searchApi.searchMyProducts(authHeaderValue, page = page, pageSize = objectsPerPage)
                }
                .mapSuccessBody()
                .map(mapResponseToSearchProductsFunc)
    }

    fun searchDiscountedProducts(page: Int, objectsPerPage: Int): Single<SearchProducts> {
        return searchApi.searchDiscountedProducts(page = page, pageSize = objectsPerPage)
                .mapSuccessBody()
                .map(mapResponseToSearchProductsFunc)
    }

    /**
     * withFacets defaults from facetFilter on each call, so searchProducts("*", page = 0,
     * objectsPerPage = 20) asks for no facets, while passing a facetFilter turns facets on unless
     * withFacets is given explicitly.
     */
    fun searchProducts(
            searchTerm: String,
            sorting: String? = null,
            categorySlug: String? = null,
            facetFilter: String? = null,
            page: Int,
            objectsPerPage: Int,
            withFacets: Boolean = facetFilter != null,
            merchantType: String? = null
    ): Single<SearchProducts> {
        // Arguments are positional, so merchantType goes fourth, ahead of facetFilter, which
        // differs from the parameter order above; keep this order in step with
        // SearchApi.searchProducts.
        return searchApi.searchProducts(searchTerm, sorting, categorySlug, merchantType, facetFilter, page, objectsPerPage, withFacets)
                .mapSuccessBody()
                .map(mapResponseToSearchProductsFunc)
    }

    /**
     * A null products list becomes an empty list, so SearchProducts always gets a list, while
     * facets stay null when the response carries none.
     */
    private val mapResponseToSearchProductsFunc = Function<ApiSearchResponse, SearchProducts> {

        val totalProductCount = it.totalProductCount
        val products = (it.products ?: emptyList()).map { apiProduct -> apiProduct.toOldProduct() }
        val facets = it.facets?.let { facetFactory.createFacets(it) }

        SearchProducts(products, totalProductCount, facets)
    }

    companion object {
        // search api
        const val SEARCH_TERM_ALL = "*"
        const val SEARCH_SORTING_TOP_SELLER = "TOPSELLER_DESC"
        const val SEARCH_SORTING_PRICE_ASC = "PRICE_ASC"
        const val SEARCH_SORTING_PRICE_DESC = "PRICE_DESC"
        const val SEARCH_SORTING_NAME_ASC = "NAME_ASC"
        const val SEARCH_SORTING_RELEVANCE = "RELEVANCE_DESC"
    }

    /**
     * Source-only check that limits sorting arguments to the five sorting constants;
     * SEARCH_TERM_ALL is not among them.
     */
    @StringDef(SEARCH_SORTING_TOP_SELLER, SEARCH_SORTING_PRICE_ASC, SEARCH_SORTING_PRICE_DESC, SEARCH_SORTING_NAME_ASC, SEARCH_SORTING_RELEVANCE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class SearchSorting
}
