/*
 * Declares the Retrofit endpoint that loads all market offers as one RxJava Single, optionally
 * filtered by market code and always sent with header ruleVersion 3.
 */
package de.mineto.api.offer

import de.mineto.app.api.responses.products.search.RemoteMarketOffers

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface OfferApi {

    @GET("/api/v3/all-offers")
    @Headers("ruleVersion: 3")
    fun search(
        @Query("marketCode") marketId: String? = null
    ): Single<Response<RemoteMarketOffers>>
}
