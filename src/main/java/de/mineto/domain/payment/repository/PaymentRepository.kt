/*
 * Defines the payment source contract for paying a request with existing debit data.
 */
package de.mineto.domain.payment.repository

import de.mineto.domain.payment.model.PaymentResult

import io.reactivex.Single

interface PaymentRepository {

    fun payWithExistingDebitData(paymentRequestId: String, birthdayDate: String?): Single<PaymentResult>
}
