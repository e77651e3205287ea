/*
 * Contract for starting the user session and for logging in and out, on top of the
 * UserStateProvider auth queries.
 */
package de.mineto.app.components.user

import de.mineto.app.components.auth.models.LoginResponse
import de.mineto.domain.auth.UserStateProvider

import io.reactivex.Single

interface UserController : UserStateProvider {

    fun initialize()
    fun login(username: String, password: String): Single<LoginResponse>
    fun logout()

}
