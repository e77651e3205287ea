/*
 * Retrofit interface that posts a feedback request and returns the wrapped feedback response.
 */
package de.mineto.app.api

import de.mineto.app.api.requests.feedback.ApiFeedbackRequest
import de.mineto.app.api.responses.support.ApiFeedbackResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SupportApi {

    /**
     * The request object is serialized into the body by the builder's converter factory.
     */
    @POST("mobile-api/support/feedback")
    fun send(@Body request: ApiFeedbackRequest): Single<Response<ApiFeedbackResponse>>
}
