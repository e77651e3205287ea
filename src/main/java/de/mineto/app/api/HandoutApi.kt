/*
 * One Retrofit call that fetches flyers for a market id sent as a query parameter, returning the
 * raw Response.
 */
package de.mineto.app.api

import de.mineto.app.api.responses.handout.HandoutMarket
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface HandoutApi {

    @Headers("ruleVersion: 1")
    @GET("mobile/flyers")
    fun getHandout(@Query("marketId") marketId: String): Single<Response<HandoutMarket>>
}
