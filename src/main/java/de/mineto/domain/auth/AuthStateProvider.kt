package de.mineto.domain.auth

import io.reactivex.Observable

/**
 * authSignal streams changes over time, while isAuthorized is read at call time.
 */
interface AuthStateProvider {
    val authSignal: Observable<Boolean>
    fun isAuthorized(): Boolean
}
