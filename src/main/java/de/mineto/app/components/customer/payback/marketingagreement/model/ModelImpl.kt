/*
 * Reads the approval flag from the injected ModelState and sends approval changes to the
 * customer-data API. Accept and revoke share one method that fetches the current authorization,
 * sends the flag with that authorization as header, and routes auth errors through the logout
 * transformer.
 */
package de.mineto.app.components.customer.payback.marketingagreement.model

import de.mineto.app.api.endpoint.CustomerDataApi
import de.mineto.app.api.models.shop.customer.ApiPaybackMarketingAgreementApproval
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.auth.toAuthorizationHeaderValue

import io.reactivex.Completable

import javax.inject.Inject

class ModelImpl @Inject constructor(
    private val customerDataApi: CustomerDataApi,
    private val currentAuthProvider: CurrentAuthProvider,
    private val logoutTransformer: LogoutTransformer,
    private val modelState: ModelState
) : Model {

    /**
     * The state is immutable and neither accept nor revoke updates it, so this always returns the
     * flag the state was built with.
     */
    override fun isAgreementApproved(): Boolean = modelState.isAgreementApproved

    override fun acceptAgreement(): Completable = updateMarketingAgreementApproval(true)

    override fun revokeAgreement(): Completable = updateMarketingAgreementApproval(false)

    /**
     * For example, revokeAgreement calls this with false, sending
     * ApiPaybackMarketingAgreementApproval(approved = false).
     */
    fun updateMarketingAgreementApproval(approved: Boolean): Completable =
        currentAuthProvider
            .provideAuthorization()
            .flatMapCompletable { auth ->
                customerDataApi.updateMarketingAgreementApproval(
                    auth.toAuthorizationHeaderValue(),
                    ApiPaybackMarketingAgreementApproval(approved = approved)
                )
            }
            .compose(logoutTransformer.logoutOnAuthErrorCompletableTransformer())
}
