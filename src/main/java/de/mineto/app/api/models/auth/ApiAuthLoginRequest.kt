/*
 * Holds login credentials; both verification tokens default to null when omitted.
 */
package de.mineto.app.api.models.auth

data class ApiAuthLoginRequest(
    val username: String,
    val password: String,
    val deviceCheckToken: String? = null,
    val recaptchaToken: String? = null
)
