/*
 * Defines device verification, which yields a recaptcha token result for a login or signup check.
 */
package de.mineto.app.components.recaptcha

import io.reactivex.Single

interface RecaptchaHelper {

    fun verifyDevice(checkType: CheckType): Single<Result<String>>

    enum class CheckType(val value: String) {
        LOGIN("login"), SIGNUP("signup")
    }
}
