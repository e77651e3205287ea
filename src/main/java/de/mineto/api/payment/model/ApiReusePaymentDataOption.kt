/*
 * Choice whether to save new payment data, reuse existing data, or neither.
 */
package de.mineto.api.payment.model

enum class ApiReusePaymentDataOption {
  SAVE_NEW_DATA, USE_EXISTING_DATA, NONE
}
