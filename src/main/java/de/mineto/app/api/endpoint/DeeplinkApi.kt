/*
 * Posts a deeplink to the mobile API; the Completable only signals completion or failure.
 */
package de.mineto.app.api.endpoint

import de.mineto.app.api.models.ApiDeeplink
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface DeeplinkApi {

    @Headers("ruleVersion: 1")
    @POST("mobile/deeplinks")
    fun postDeeplink(@Body deeplink: ApiDeeplink): Completable
}
