/*
 * Defines device verification that returns a Single of a success-or-failure result.
 */
package de.mineto.app.components.security

import io.reactivex.Single

import kotlin.Result

interface SecurityHelper {
    fun verifyDevice(nonceInfo: String): Single<Result<String>>
}
