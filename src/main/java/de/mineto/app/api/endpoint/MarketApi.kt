/*
 * Retrofit interface for market lookups: all markets, a text search with optional coordinates, and
 * a geo search by point and distance, each answered with ApiMarketResponse.
 */
package de.mineto.app.api.endpoint

import de.mineto.app.api.responses.market.ApiMarketResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MarketApi {

    @GET("mobile/markets/markets")
    fun all(): Single<Response<ApiMarketResponse>>

    /**
     * A null latitude or longitude is left out of the query, so a search can run on text alone.
     */
    @GET("mobile/markets/market-search")
    fun search(
        @Query("query") query: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Single<Response<ApiMarketResponse>>

    @GET("mobile/markets/market-geo-search")
    fun geoSearch(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("distance") distance: Double
    ): Single<Response<ApiMarketResponse>>
}
