/*
 * Retrofit interface for customer sessions: login and register yield an auth response bundled with
 * customer data, refresh yields the auth response alone, and logout sends an Authorization header.
 * Every call carries a static ruleVersion header chosen per endpoint.
 */
package de.mineto.app.api.endpoint

import de.mineto.app.api.models.auth.ApiAuthLoginRequest
import de.mineto.app.api.models.auth.ApiAuthRefreshRequest
import de.mineto.app.api.models.auth.ApiAuthResponse
import de.mineto.app.api.models.auth.ApiAuthWithCustomerResponse
import de.mineto.app.api.models.auth.ApiLogoutRequest
import de.mineto.app.api.requests.auth.ApiRegistrationRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApi {

    @Headers("ruleVersion: 1")
    @POST("mobile/customer/refresh")
    fun refresh(@Body request: ApiAuthRefreshRequest): Single<Response<ApiAuthResponse>>

    @Headers("ruleVersion: 2")
    @POST("mobile/customer/login")
    fun login(@Body request: ApiAuthLoginRequest): Single<Response<ApiAuthWithCustomerResponse>>

    @Headers("ruleVersion: 1")
    @POST("mobile/customer/register")
    fun register(@Body request: ApiRegistrationRequest): Single<Response<ApiAuthWithCustomerResponse>>

    /**
     * As a Completable, this call reports a non-2xx status as an HttpException error rather than a
     * Response, so callers never see a body.
     */
    @Headers("ruleVersion: 1")
    @POST("mobile/customer/logout")
    fun logout(
        @Header("Authorization") authorization: String,
        @Body request: ApiLogoutRequest
    ): Completable
}
