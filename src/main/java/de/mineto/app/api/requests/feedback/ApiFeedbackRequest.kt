/*
 * Bundles a feedback message with nested sender and device values; the companion defines subject
 * strings.
 */
package de.mineto.app.api.requests.feedback

data class ApiFeedbackRequest(
    val body: String,
    val device: ApiDevice,
    val from: ApiFrom,
    val subject: String
) {

    data class ApiFrom @JvmOverloads constructor(
        val mail: String,
        val name: String = ""
    )

    data class ApiDevice(
        val modelVersion: String,
        val name: String,
        val platform: String,
        val systemVersion: String,
        val appBuildNumber: String,
        val appVersion: String
    )

    companion object {
        const val EMAIL_SUBJECT_APP_RATING = "APP_RATING"
        const val EMAIL_SUBJECT_EXPANSION_REQUEST = "EXPANSION_REQUEST"
    }
}
