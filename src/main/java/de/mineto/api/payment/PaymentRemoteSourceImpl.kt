/*
 * Pays a payment request by direct debit using debit data that is already stored. It first gets
 * authorization, then posts the request, then unwraps the response and maps it into a data-layer
 * result. All steps run in one Single chain, so an error in any step ends the chain.
 */
package de.mineto.api.payment

import de.mineto.api.auth.AuthProvider
import de.mineto.api.payment.mapper.ApiPaymentResultMapper
import de.mineto.api.payment.model.ApiDirectDebitRequestData
import de.mineto.api.payment.model.ApiReusePaymentDataOption
import de.mineto.app.rx.Rx
import de.mineto.data.payment.model.DataPaymentResult
import de.mineto.data.payment.repository.PaymentRemoteSource
import io.reactivex.Single
import javax.inject.Inject

class PaymentRemoteSourceImpl @Inject constructor(
    private val api: PaymentApi,
    private val authProvider: AuthProvider,
    private val mapper: ApiPaymentResultMapper
) : PaymentRemoteSource {

    override fun payWithExistingDebitData(
        paymentRequestId: String,
        birthdayDate: String?
    ): Single<DataPaymentResult> {
        return authProvider
            .provideAuth()
            .flatMap {
                // The body asks the server to reuse existing payment data, and birthdayDate may be
                // null.
                api.payWithDirectDebit(
                    it.authorization,
                    paymentRequestId,
                    ApiDirectDebitRequestData(
                        birthdayDate = birthdayDate,
                        reusePaymentDataOption = ApiReusePaymentDataOption.USE_EXISTING_DATA
                    )
                )
            }
            .flatMap(Rx.safeResponseFunc { response ->
                Single.just(response.body())
            })
            .map { mapper.map(it) }
    }
}
