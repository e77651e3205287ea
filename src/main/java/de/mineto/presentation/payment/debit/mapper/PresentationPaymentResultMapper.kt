/*
 * Turns a domain payment result into the presentation result by copying only its callback URL, so
 * any other fields are dropped here.
 */
package de.mineto.presentation.payment.debit.mapper

import de.mineto.common.Mapper
import de.mineto.domain.payment.model.PaymentResult
import de.mineto.presentation.payment.debit.model.PresentationPaymentResult

import javax.inject.Inject

class PresentationPaymentResultMapper @Inject constructor() : Mapper<PaymentResult, PresentationPaymentResult> {

    override fun map(from: PaymentResult): PresentationPaymentResult {
        return PresentationPaymentResult(
                callbackUrl = from.callbackUrl
        )
    }
}
