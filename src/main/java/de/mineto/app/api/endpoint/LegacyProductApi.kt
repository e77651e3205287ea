/*
 * Retrofit interface for product lookups: an offer search by market or category, two by-strings
 * searches that differ in ruleVersion and reply type, and a per-market handout fetch.
 */
package de.mineto.app.api.endpoint

import de.mineto.app.api.models.ApiProductsByStringsRequest
import de.mineto.app.api.models.ApiRelatedProductsContainer
import de.mineto.app.api.models.ApiRelatedProductsContainerV2
import de.mineto.app.api.responses.handout.HandoutDortmund
import de.mineto.app.api.responses.product.ApiOfferResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface LegacyProductApi {

    companion object {
        /**
         * A format pattern whose %s takes one product string, so String.format with "milk" gives
         * "1x milk".
         */
        const val API_PRODUCT_BY_STRING_FORMAT = "1x %s"
    }

    /**
     * Retrofit leaves a null marketId or categoryId out of the query, so a call with no arguments
     * sends neither.
     */
    @Deprecated("use new version instead ProductApi.search()")
    @Headers("ruleVersion: 1")
    @GET("products/offer-search")
    fun legacySearch(
        @Query("marketId") marketId: String? = null,
        @Query("categoryId") categoryId: String? = null
    ): Single<Response<ApiOfferResponse>>

    /**
     * Same POST path as searchProductsByStrings; only the ruleVersion 2 header and the V2
     * container type differ.
     */
    @Headers("ruleVersion: 2")
    @POST("mobile/products/by-strings")
    fun searchProductsByStringsV2(
        @Body productStrings: ApiProductsByStringsRequest
    ): Single<Response<List<ApiRelatedProductsContainerV2>>>

    @Headers("ruleVersion: 1")
    @POST("mobile/products/by-strings")
    fun searchProductsByStrings(
        @Body productStrings: ApiProductsByStringsRequest
    ): Single<Response<List<ApiRelatedProductsContainer>>>

    @GET("products/dortmund-handouts")
    fun getHandoutDortmund(
        @Query("marketId") marketId: String
    ): Single<Response<HandoutDortmund>>
}
