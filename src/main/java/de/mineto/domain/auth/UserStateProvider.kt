/*
 * Contract that gives a stream of authorization changes and a check of the current authorization
 * state.
 */
package de.mineto.domain.auth

import io.reactivex.Observable

interface UserStateProvider {
    fun getAuthSignal(): Observable<Boolean>
    fun isAuthorized(): Boolean
}
