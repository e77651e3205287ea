/*
 * Maps a payment type string to its label string resource; matching is exact and case-sensitive,
 * and null or any unlisted value falls back to the unknown label.
 */
package de.mineto.app.components.shop.payment

import androidx.annotation.StringRes

import de.mineto.app.R

object PaymentUtils {

    @StringRes
    fun getPaymentMethodRes(paymentMethodType: String?): Int =
        when (paymentMethodType) {
            "PAYPAL" -> R.string.checkout_paypal
            "INVOICE" -> R.string.checkout_invoice
            "DIRECT_DEBIT" -> R.string.checkout_direct_debit
            "CREDIT_CARD" -> R.string.checkout_credit_cart
            else -> R.string.checkout_unknown
        }
}
