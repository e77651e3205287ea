/*
 * Records page views for the coupon details and coupon manual screens.
 */
package de.mineto.app.components.easter_campaign.coupon

interface EasterCouponTracker {

    /**
     * Type: PAGE
     */
    fun trackCouponDetailsView()

    /**
     * Type: PAGE
     */
    fun trackCouponManualView()
}
