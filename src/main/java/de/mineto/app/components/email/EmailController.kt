/*
 * Sends a support feedback message through SupportApi with the sender address, the subject and a
 * description of the current device, and maps the reply to its message id. callSuccess supplies
 * that success mapping to SafeResponseFunction.
 */
package de.mineto.app.components.email

import android.os.Build
import de.mineto.app.api.SafeResponseFunction
import de.mineto.app.api.SupportApi
import de.mineto.app.api.requests.feedback.ApiFeedbackRequest
import de.mineto.app.api.responses.support.ApiFeedbackResponse
import de.mineto.common.rx.singleOf
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class EmailController @Inject
constructor(private val supportApi: SupportApi) {

    fun sendEmail(body: String, fromEmail: String, subject: String): Single<String> = supportApi
        .send(ApiFeedbackRequest(body, createDevice(), ApiFeedbackRequest.ApiFrom(fromEmail), subject))
        .flatMap(object : SafeResponseFunction<ApiFeedbackResponse, String>() {
            override fun callSuccess(response: Response<ApiFeedbackResponse>): Single<String> {
                // A missing body makes requireNotNull throw IllegalArgumentException inside
                // flatMap, which reaches subscribers as an error. A body without a messageId
                // yields "" instead.
                return singleOf(requireNotNull(response.body()) { "Mandatory response body missing" }.messageId ?: "")
            }
        })

    // The device fields are the model, the product, the manufacturer and model joined by a space,
    // the OS release, and then two fixed strings.
    private fun createDevice(): ApiFeedbackRequest.ApiDevice =
        ApiFeedbackRequest.ApiDevice(Build.MODEL, Build.PRODUCT, Build.MANUFACTURER + ' ' + Build.MODEL, Build.VERSION.RELEASE, "19600497", "3.4.59-5")
}
