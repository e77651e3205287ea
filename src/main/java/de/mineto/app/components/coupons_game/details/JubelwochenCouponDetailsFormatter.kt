package de.mineto.app.components.coupons_game.details

/**
 * Formatter for coupon data.
 *
 */
interface JubelwochenCouponDetailsFormatter {

    /**
     * Formats titel, including discount.
     *
     * @return Formatted title
     */
    fun formatTitle(): String

    /**
     * Formats coupon details, including required cart value and the end date.
     *
     * @return Formatted details
     */
    fun formatDetails(): String

    /**
     * Formats coupon code as string.
     *
     * @return Formatted code
     */
    fun formatCodeNumber(): String
}
