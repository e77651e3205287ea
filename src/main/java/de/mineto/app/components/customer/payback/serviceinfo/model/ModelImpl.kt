/*
 * Supplies the service info data: a fixed link string and removal of the customer's payback
 * account binding. Removal fetches the current authorization, turns it into a header value for the
 * delete call, and passes the result through the logout transformer.
 */
package de.mineto.app.components.customer.payback.serviceinfo.model

import de.mineto.app.api.endpoint.CustomerDataApi
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.auth.toAuthorizationHeaderValue
import io.reactivex.Completable
import javax.inject.Inject

class ModelImpl @Inject constructor(
    private val currentAuthProvider: CurrentAuthProvider,
    private val logoutTransformer: LogoutTransformer,
    private val customerDataApi: CustomerDataApi

) : Model {

    override val moreInfoLink: String
        get() = "https://www.shop.example/payback/leistungsbeschreibung?app=true"

    override fun removePaybackAccountBinding(): Completable {
        // The delete request is only made once authorization has been provided, because
        // flatMapCompletable starts it from that emission.
        return currentAuthProvider.provideAuthorization()
            .flatMapCompletable { auth ->
                customerDataApi.deletePaybackAccountBinding(auth.toAuthorizationHeaderValue())
            }
            .compose(logoutTransformer.logoutOnAuthErrorCompletableTransformer())
    }
}
