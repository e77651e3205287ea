/*
 * Retrofit declarations for two hub endpoints. Each returns an RxJava Single wrapping the raw
 * Response, so callers can check the status and error body themselves.
 */
package de.mineto.api.hub

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HubApi {

    @GET("api/ios/components/hub")
    fun getNotifications(): Single<Response<ApiHubNotificationsResponse>>

    @GET("api/ios/components/alm")
    fun getOrderNotificationDetails(@Query("orderId") orderId: String): Single<Response<ApiHubOrderNotification>>
}
