package de.mineto.domain.auth

import io.reactivex.Observable

/**
 * getAuthSignal streams changes over time, while isAuthorized is read at call time.
 */
interface AuthStateProvider {
    fun getAuthSignal(): Observable<Boolean>
    fun isAuthorized(): Boolean
}
