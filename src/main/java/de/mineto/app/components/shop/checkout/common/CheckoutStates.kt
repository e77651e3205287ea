/*
 * Defines the integer checkout states and a mapping that turns each state into its name as text.
 */
package de.mineto.app.components.shop.checkout.common

object CheckoutStates {

    @Retention(AnnotationRetention.SOURCE)
    annotation class CheckoutState

    const val NO_PHONE_NUMBER = 0
    const val NO_INVOICE = 1
    const val NO_TIMESLOT = 2
    const val NO_PAYMENT = 3
    const val COMPLETE = 4

    /**
     * The annotation only marks intent, so any Int compiles: mapping(2) gives "NO_TIMESLOT", while
     * mapping(9) falls to "UNKNOWN".
     */
    fun mapping(@CheckoutState checkoutState: Int) : String {
        return when (checkoutState) {
            NO_PHONE_NUMBER -> "NO_PHONE_NUMBER"
            NO_INVOICE -> "NO_INVOICE"
            NO_TIMESLOT -> "NO_TIMESLOT"
            NO_PAYMENT -> "NO_PAYMENT"
            COMPLETE -> "COMPLETE"
            else -> "UNKNOWN"
        }
    }
}
