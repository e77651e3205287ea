/*
 * Implements the domain payment repository by delegating to the remote source and converting its
 * data-layer result into the domain model.
 */
package de.mineto.data.payment.repository

import de.mineto.data.payment.mapper.DataPaymentResultMapper
import de.mineto.domain.payment.model.PaymentResult
import de.mineto.domain.payment.repository.PaymentRepository

import io.reactivex.Single

import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor(
    private val remote: PaymentRemoteSource,
    private val mapper: DataPaymentResultMapper
) : PaymentRepository {

    /**
     * Mapping runs on the emitted value inside the Single, so a remote error passes through
     * unmapped and the birthday date is forwarded as given, null included.
     */
    override fun payWithExistingDebitData(paymentRequestId: String, birthdayDate: String?): Single<PaymentResult> =
        remote.payWithExistingDebitData(paymentRequestId, birthdayDate).map(mapper::map)
}
