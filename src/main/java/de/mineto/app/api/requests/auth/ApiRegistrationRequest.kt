/*
 * Holds registration data as an immutable value; both verification tokens default to null when
 * omitted.
 */
package de.mineto.app.api.requests.auth

data class ApiRegistrationRequest(
    val firstName: String,
    val lastName: String,
    val salutation: String,
    val email: String,
    val password: String,
    val customerType: String,
    val deviceCheckToken: String? = null,
    val recaptchaToken: String? = null
)
