/*
 * Loads and removes the customer's linked Payback account through the customer data API. Each call
 * first gets the current authorization and turns it into a header value. Auth errors in either
 * chain go through the logout transformer.
 */
package de.mineto.app.components.customer.payback.profile.model

import de.mineto.app.api.endpoint.CustomerDataApi
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.auth.toAuthorizationHeaderValue
import de.mineto.app.components.customer.payback.PaybackAccount
import de.mineto.app.components.customer.payback.PaybackController
import de.mineto.common.rx.singleOf

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class ModelImpl @Inject constructor(
    private val currentAuthProvider: CurrentAuthProvider,
    private val logoutTransformer: LogoutTransformer,
    private val customerDataApi: CustomerDataApi,
    override val paybackController: PaybackController
) : Model {

  override fun providePaybackAccount(): Single<PaybackAccount> =
      currentAuthProvider.provideAuthorization()
          .flatMap { it.toAuthorizationHeaderValue().let(customerDataApi::getPaybackAccount) }
          .flatMap { response ->
            requireNotNull(response.body()) { "Mandatory response body missing" }.let {
              // A missing body makes requireNotNull throw inside flatMap, so the Single fails with
              // an IllegalArgumentException instead of emitting. A present body is mapped through
              // PaybackAccount.from.
              singleOf(PaybackAccount.from(it))
            }
          }
          .compose(logoutTransformer.logoutOnAuthErrorSingleTransformer())

  override fun removePaybackAccount(): Completable =
      currentAuthProvider.provideAuthorization()
          .flatMapCompletable {
            // The user id comes from the same authorization as the header. The response is turned
            // into a Completable, so only success or error reaches callers.
            customerDataApi.deletePaybackNumber(it.toAuthorizationHeaderValue(), it.userId)
                .toCompletable()
          }
          .compose(logoutTransformer.logoutOnAuthErrorCompletableTransformer())
}
