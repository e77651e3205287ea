package de.mineto.presentation.payment.debit.interactor

import de.mineto.presentation.payment.debit.model.PresentationPaymentResult

import io.reactivex.Single

/**
 * The presenter treats only a null or empty callbackUrl in the result as a finished payment.
 */
interface PaymentDebitInformationInteractor {

    /**
     * Performs the payment with already existing debit data.
     *
     * @param paymentRequestId the id of the payment request.
     * @param birthdayDate the birthday of the user or null.
     * @return the corresponding [PresentationPaymentResult] as [Single].
     */
    fun performPayWithExistingDebitData(paymentRequestId: String, birthdayDate: String?): Single<PresentationPaymentResult>

}
