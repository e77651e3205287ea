/*
 * Deletes the user's Payback number through CustomerDataApi. The current authorization supplies
 * both the request header and the user id.
 */
package de.mineto.app.components.customer.payback

import de.mineto.app.api.endpoint.CustomerDataApi
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.auth.toAuthorizationHeaderValue

import io.reactivex.Completable

interface AccountRemoveModel {
    val customerDataApi: CustomerDataApi
    val currentAuthProvider: CurrentAuthProvider
	val logoutTransformer: LogoutTransformer

    fun removePaybackAccount(): Completable {
        return currentAuthProvider
            .provideAuthorization()
            .flatMapCompletable { auth ->
                customerDataApi
                    .deletePaybackNumber(auth.toAuthorizationHeaderValue(), auth.userId)
                    .toCompletable()
            }
			.compose(logoutTransformer.logoutOnAuthErrorCompletableTransformer())
    }
}
