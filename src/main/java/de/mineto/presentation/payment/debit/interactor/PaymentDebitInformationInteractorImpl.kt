/*
 * Pays with debit data that already exists by running the use case with the request id and the
 * optional birthday, then turns its domain result into the presentation model.
 */
package de.mineto.presentation.payment.debit.interactor

import de.mineto.domain.payment.usecase.PayWithExistingDebitDataUseCase
import de.mineto.presentation.payment.debit.mapper.PresentationPaymentResultMapper
import de.mineto.presentation.payment.debit.model.PresentationPaymentResult

import io.reactivex.Single

import javax.inject.Inject

class PaymentDebitInformationInteractorImpl @Inject constructor(
        private val useCase: PayWithExistingDebitDataUseCase,
        private val mapper: PresentationPaymentResultMapper
) : PaymentDebitInformationInteractor {

    override fun performPayWithExistingDebitData(paymentRequestId: String, birthdayDate: String?): Single<PresentationPaymentResult> {
        // The map step runs only when the Single emits a success; an error from the use case skips
        // it and reaches the subscriber unchanged.
        return useCase.execute(PayWithExistingDebitDataUseCase.Params(paymentRequestId, birthdayDate))
                .map(mapper::map)
    }

}
