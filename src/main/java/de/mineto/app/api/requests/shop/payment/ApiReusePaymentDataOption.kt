/*
 * The three ways a payment request can treat stored payment data.
 */
package de.mineto.app.api.requests.shop.payment

enum class ApiReusePaymentDataOption {
    SAVE_NEW_DATA,
    USE_EXISTING_DATA,
    NONE
}
