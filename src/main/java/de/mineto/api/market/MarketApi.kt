/*
 * Retrofit endpoint that fetches one market by putting its id into the path, with a fixed
 * ruleVersion header of 2 on every request.
 */
package de.mineto.api.market

import de.mineto.api.market.model.ApiMarket
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface MarketApi {

    @GET("mobile/markets/markets/{marketId}")
    @Headers("ruleVersion: 2")
    fun getMarketById(@Path("marketId") marketId: String): Single<Response<ApiMarket>>
}
