package de.mineto.presentation.payment.debit.model

/**
 * Holds a result of the payment, if available e.g. callback_url.
 */
data class PresentationPaymentResult(
        val callbackUrl: String? = null
)
