/*
 * Wraps a single nullable payment type string for an order.
 */
package de.mineto.app.api.responses.order

data class ApiPayment(val paymentType: String?)
