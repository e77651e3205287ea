package de.mineto.app.components.auth

import de.mineto.app.components.auth.models.Authorization
import de.mineto.app.components.auth.models.LoginResponse
import de.mineto.common.rx.RxOptional

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Authorization abstraction for the app.
 */
interface AuthController {
    /**
     * Removes the stored authorization from this controller.
     */
    fun clearAuthorization()

    /**
     * Returns currently saved authorization.
     */
    fun getAuthorization(): Single<RxOptional<Authorization>>

    /**
     * Checks whether an authorization is present.
     */
    fun isAuthorized(): Boolean

    /**
     * Performs login using passed [email] and [password].
     *
     * @param email email
     * @param password password
     * @return [LoginResponse] containing authorization and optional customer market
     */
    fun login(email: String, password: String): Single<LoginResponse>

    /**
     * Returns login state Observable
     *
     * @return true if currently user logged in, false otherwise
     */
    fun loginState(): Observable<Boolean>

    /**
     * Performs logout.
     */
    fun logout()

    /**
     * Refreshes authorization token and returns latest one.
     */
    fun refresh(): Single<Authorization>

    /**
     * Performs registration using passed params.
     */
    fun register(
        firstName: String,
        lastName: String,
        salutation: String,
        email: String,
        password: String
    ): Single<Authorization>
}
