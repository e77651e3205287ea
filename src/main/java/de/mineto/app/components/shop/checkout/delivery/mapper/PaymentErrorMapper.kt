/*
 * Translates a payment request code into the matching checkout payment error constant, falling
 * back to the unknown-error constant for any code it does not match.
 */
package de.mineto.app.components.shop.checkout.delivery.mapper

import de.mineto.app.Constants.RequestCodes
import de.mineto.app.components.shop.checkout.Constants
import de.mineto.common.Mapper

import javax.inject.Inject

/**
 * Holds no state, so one injected instance can be shared by all callers.
 */
internal class PaymentErrorMapper @Inject constructor() : Mapper<Int, Int> {

    // Known error codes 11..14 map to 221..224, everything else to 220
    override fun map(from: Int): Int = when (from) {
        RequestCodes.PAYMENT_CREDIT_CARD -> Constants.ERROR_PAYMENT_CREDIT_CARD
        RequestCodes.PAYMENT_DEBIT -> Constants.ERROR_PAYMENT_DEBIT
        RequestCodes.PAYMENT_INVOICE -> Constants.ERROR_PAYMENT_INVOICE
        RequestCodes.PAYMENT_PAYPAL -> Constants.ERROR_PAYMENT_PAYPAL
        else -> Constants.ERROR_UNKNOWN
    }
}
