/*
 * Retrofit endpoints for delivery flats, each returning the raw Response, with the caller passing
 * the Authorization header value.
 */
package de.mineto.api.deliveryflat

import de.mineto.api.deliveryflat.model.ApiDeliveryFlatsResponse
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface DeliveryFlatApi {

    @GET("mobile/deliveryflats")
    fun getDeliveryFlats(
        @Header("Authorization") authorization: String
    ): Single<Response<ApiDeliveryFlatsResponse>>

    /**
     * Same path as getDeliveryFlats, but exposed as a Maybe for subscription lookups.
     */
    @GET("mobile/deliveryflats")
    fun getSubscription(
        @Header("Authorization") authorization: String
    ): Maybe<Response<ApiDeliveryFlatsResponse>>

}
