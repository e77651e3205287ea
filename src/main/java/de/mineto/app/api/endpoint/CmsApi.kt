/*
 * Retrofit interface that fetches the list of campaigns from a fixed Android path and sends
 * ruleVersion 1.
 */
package de.mineto.app.api.endpoint

import de.mineto.app.api.models.ApiCampaign
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface CmsApi {

    @Headers("ruleVersion: 1")
    @GET("mobile/cms/campaign-android")
    fun queryCampaigns(): Single<Response<List<ApiCampaign>>>
}
