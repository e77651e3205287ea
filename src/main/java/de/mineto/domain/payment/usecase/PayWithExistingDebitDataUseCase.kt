/*
 * Wraps the debit payment call as a use case: callers bundle the request id and an optional
 * birthday into Params, and execute unpacks them for the repository.
 */
package de.mineto.domain.payment.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.payment.model.PaymentResult
import de.mineto.domain.payment.repository.PaymentRepository

import io.reactivex.Single

import javax.inject.Inject

class PayWithExistingDebitDataUseCase @Inject constructor(
    private val repository: PaymentRepository
) : UseCase<PayWithExistingDebitDataUseCase.Params, Single<PaymentResult>> {

    override fun execute(param: Params): Single<PaymentResult> {

        with(param) {
            return repository.payWithExistingDebitData(paymentRequestId, birthdayDate)
        }
    }

    /**
     * The request id is required; birthdayDate may stay null.
     */
    data class Params(val paymentRequestId: String, val birthdayDate: String?)
}
