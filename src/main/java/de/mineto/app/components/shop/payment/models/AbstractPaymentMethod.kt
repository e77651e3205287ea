/*
 * Declares no members of its own; it is a shared supertype for concrete PaymentMethod classes.
 */
package de.mineto.app.components.shop.payment.models

abstract class AbstractPaymentMethod: PaymentMethod
