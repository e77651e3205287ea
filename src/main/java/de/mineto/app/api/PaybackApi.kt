/*
 * Reads the Payback overview; if the token is left null, Retrofit omits the Authorization header
 * entirely.
 */
package de.mineto.app.api

import de.mineto.app.api.responses.payback.ApiPaybackOverview

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface PaybackApi {

    @GET("mobile/payback/overview/android")
    fun overview(
        @Header("Authorization") token: String? = null
    ): Single<Response<ApiPaybackOverview>>
}
