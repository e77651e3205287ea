/*
 * Declares the time slot requests: overview and checkout slot lists, fee tiers for a basket value,
 * and reserving a slot. None of them sends an Authorization header.
 */
package de.mineto.app.api.endpoint

import de.mineto.app.api.requests.shop.timeslot.ApiTimeSlotSelectRequestBody
import de.mineto.app.api.responses.shop.timeslot.ApiTimeSlotFee
import de.mineto.app.api.responses.shop.timeslot.ApiTimeSlotsResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface TimeSlotApi {

    @Headers("ruleVersion: 2")
    @GET("mobile/timeslots/overview")
    fun timeSlotsForOverview(): Single<Response<ApiTimeSlotsResponse>>

    /**
     * A null orderId is left out of the query, so the checkout list is requested for the basket
     * alone.
     */
    @Headers("ruleVersion: 1")
    @GET("mobile/timeslots/checkout")
    fun timeSlotsForCheckout(@Query("basketId") basketId: String, @Query("orderId") orderId: String? = null): Single<Response<ApiTimeSlotsResponse>>

    @Headers("ruleVersion: 1")
    @GET("mobile/timeslots/staggerings")
    fun timeSlotsFees(@Query("basketValue") basketValue: Int): Single<Response<List<ApiTimeSlotFee>>>

    /**
     * Completable reports only success or failure; nothing from the reply body is returned.
     */
    @Headers("ruleVersion: 1")
    @POST("mobile/timeslots/reservations")
    fun selectTimeSlot(@Body timeSlotRequest: ApiTimeSlotSelectRequestBody): Completable
}
