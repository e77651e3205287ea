/*
 * Two product detail lookups, by product id or by listing id, both sending ruleVersion: 3.
 */
package de.mineto.app.api

import de.mineto.app.api.responses.products.NewApiProductDetailResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface NewProductDetailApi {
    /**
     * Unlike the listing lookup below, the body here is a list, so callers must handle zero or
     * several entries.
     */
    @Headers("ruleVersion: 3")
    @GET("mobile/products/details-by-productid")
    fun fetchProductDetail(@Query("productId") productId: String): Single<Response<List<NewApiProductDetailResponse>>>

    @Headers("ruleVersion: 3")
    @GET("mobile/products/{listingId}")
    fun fetchProductDetailByListingId(@Path("listingId") listingId: String): Single<Response<NewApiProductDetailResponse>>
}
