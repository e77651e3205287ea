/*
 * Shared payment values: the minimum customer age and two bundle keys.
 */
package de.mineto.app.components.shop.payment

object Constants {
    const val MINIMUM_USER_AGE = 18

    const val BUNDLE_PAYMENT_METHOD = "BUNDLE_PAYMENT_METHOD"
    const val BUNDLE_INVOICE_ADDRESS = "BUNDLE_INVOICE_ADDRESS"
}
