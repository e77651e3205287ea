/*
 * Declares the analytics events that the confirmation presenter reports.
 */
package de.mineto.app.components.shop.checkout.confirmation.presenter

interface CheckoutConfirmationTracker {

    fun trackAddToCalendar()

    fun trackTogglePush(topic: String, checked: Boolean)

}
