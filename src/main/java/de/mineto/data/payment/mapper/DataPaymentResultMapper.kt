/*
 * Converts a data-layer payment result into the domain PaymentResult by copying its callback URL,
 * which may be null.
 */
package de.mineto.data.payment.mapper

import de.mineto.common.Mapper
import de.mineto.data.payment.model.DataPaymentResult
import de.mineto.domain.payment.model.PaymentResult

import javax.inject.Inject

class DataPaymentResultMapper @Inject constructor() : Mapper<DataPaymentResult, PaymentResult> {
    override fun map(from: DataPaymentResult) = with(from) {
        PaymentResult(callbackUrl)
    }
}
