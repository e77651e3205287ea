/*
 * Declares the remote call that pays a request with existing debit data, delivered as one Single.
 */
package de.mineto.data.payment.repository

import de.mineto.data.payment.model.DataPaymentResult

import io.reactivex.Single

interface PaymentRemoteSource {
    fun payWithExistingDebitData(paymentRequestId: String, birthdayDate: String?): Single<DataPaymentResult>
}
