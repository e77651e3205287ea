/*
 * Backs the eBon screen model with fixed page links, flags read from the injected ModelState, and
 * a subscription update sent through the customer data API with the current authorization.
 */
package de.mineto.app.components.customer.payback.ebon.model

import de.mineto.app.api.endpoint.CustomerDataApi
import de.mineto.app.api.models.shop.customer.ApiPaybackEbonSubscription
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.auth.toAuthorizationHeaderValue
import io.reactivex.Completable
import javax.inject.Inject

class ModelImpl @Inject constructor(
    private val state: ModelState,
    private val currentAuthProvider: CurrentAuthProvider,
    private val logoutTransformer: LogoutTransformer,
    private val customerDataApi: CustomerDataApi
) : Model {

    override val tosLink: String =
        "https://www.shop.example/payback/teilnahmebedingungen-datenschutz-ebon"

    override val faqLink: String = "https://www.shop.example/service/fragen-und-antworten/payback"

    override val newPolicyLink: String = "https://www.shop.example/payback/datenschutzhinweise-ebon"

    /**
     * Read from state on every access, so the value follows the account held in ModelState instead
     * of being captured at construction.
     */
    override val accountBindingExists: Boolean
        get() = state.paybackAccount.accountBindingExists

    override val hasEbonSubscription: Boolean
        get() = state.paybackAccount.ebonOptIn

    /**
     * Fetches the authorization, then sends the opt-in flag as the request body, and auth failures
     * pass through the logout transformer. ModelState is not changed by this call.
     */
    override fun updateEbonSubscription(subscribe: Boolean): Completable =
        currentAuthProvider
            .provideAuthorization()
            .flatMapCompletable {
                customerDataApi.updateEbonSubscription(
                    it.toAuthorizationHeaderValue(),
                    ApiPaybackEbonSubscription(subscribe)
                )
            }
            .compose(logoutTransformer.logoutOnAuthErrorCompletableTransformer())

}
