/*
 * Retrofit interface that fetches surveys from a fixed Android-specific path and takes no
 * parameters.
 */
package de.mineto.app.api

import de.mineto.app.api.responses.surveys.ApiSurveysResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

interface SurveysApi {

    @GET("mobile/surveys/android")
    fun fetchSurveys(): Single<Response<ApiSurveysResponse>>
}
