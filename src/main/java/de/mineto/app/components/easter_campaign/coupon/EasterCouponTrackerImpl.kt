/*
 * Forwards each coupon screen view to the shared Tracker as a page view and publishes it at once.
 */
package de.mineto.app.components.easter_campaign.coupon

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage

import javax.inject.Inject

class EasterCouponTrackerImpl @Inject constructor(private val tracker: Tracker) :
    EasterCouponTracker {

    /**
     * The page keys are fixed. The manual page extends the coupon page key with one more segment.
     */
    private val couponPage =
        TrackingPage.create("osterkampagne:sofortcoupon")

    private val manualPage =
        TrackingPage.create("osterkampagne:sofortcoupon:faq")

    override fun trackCouponDetailsView() = tracker.trackView(couponPage).publish()

    override fun trackCouponManualView() = tracker.trackView(manualPage).publish()

}
