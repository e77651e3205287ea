/*
 * Retrofit endpoints for push topics, each taking the device token as a query parameter: subscribe
 * by POST, list topic sections by GET, unsubscribe by DELETE.
 */
package de.mineto.api.push

import de.mineto.api.push.model.ApiPushTopicSection
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PushApi {

    /**
     * With a Void body, callers rely only on the status.
     */
    @POST("/mobile/notifications/fcm/subscribe")
    @Headers("ruleVersion: 1")
    fun subscribe(@Query("devicetoken") deviceToken: String, @Query("topic") topic: String): Single<Response<Void>>

    /**
     * This call sends ruleVersion 2, while the other two send 1.
     */
    @GET("/mobile/notifications/fcm/topics")
    @Headers("ruleVersion: 2")
    fun topics(@Query("devicetoken") deviceToken: String): Single<Response<List<ApiPushTopicSection>>>

    @DELETE("/mobile/notifications/fcm/unsubscribe")
    @Headers("ruleVersion: 1")
    fun unsubscribe(@Query("devicetoken") deviceToken: String, @Query("topic") topic: String): Single<Response<Void>>
}
