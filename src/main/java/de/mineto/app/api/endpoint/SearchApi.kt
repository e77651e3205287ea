/*
 * Declares three product searches: a general one, a personal one that needs a token, and a
 * discounted one. All three are paged and return the same response type.
 */
package de.mineto.app.api.endpoint

import de.mineto.app.api.responses.product.ApiSearchResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface SearchApi {

    /**
     * Retrofit leaves out nullable filters that are null, so only the filters that are supplied
     * reach the server.
     */
    @Headers("ruleVersion: 3")
    @GET("mobile/products/search")
    fun searchProducts(@Query("searchTerm") searchTerm: String, @Query("sorting") sort: String? = null, @Query("slug") slug: String? = null, @Query("merchantType") merchantType: String? = null, @Query("facet") facetFilter: String? = null, @Query("page") page: Int, @Query("objectsPerPage") pageSize: Int, @Query("withFacets") withFacets: Boolean): Single<Response<ApiSearchResponse>>

    /**
     * withFacets=true is fixed in the path and the annotated query values are appended after it,
     * so this call cannot turn facets off.
     */
    @Headers("ruleVersion: 3")
    @GET("mobile/products/personal?withFacets=true")
    fun searchMyProducts(@Header("Authorization") authToken: String, @Query("merchantType") merchantType: String? = null, @Query("facet") facetFilter: String? = null, @Query("page") page: Int, @Query("objectsPerPage") pageSize: Int): Single<Response<ApiSearchResponse>>

    @Headers("ruleVersion: 3")
    @GET("mobile/products/discounted?withFacets=true")
    fun searchDiscountedProducts(@Query("merchantType") merchantType: String? = null, @Query("facet") facetFilter: String? = null, @Query("page") page: Int, @Query("objectsPerPage") pageSize: Int): Single<Response<ApiSearchResponse>>
}
