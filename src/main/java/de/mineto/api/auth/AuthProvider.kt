/*
 * Declares a source of Auth, delivered as an RxJava Single: one value or an error.
 */
package de.mineto.api.auth

import io.reactivex.Single

interface AuthProvider {

    fun provideAuth(): Single<Auth>
}
