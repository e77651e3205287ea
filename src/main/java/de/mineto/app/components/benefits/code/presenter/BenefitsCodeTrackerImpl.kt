/*
 * Reports a view of the benefits redemption page through the shared tracker, attaching the coupon
 * as converted by the tracking mapper.
 */
package de.mineto.app.components.benefits.code.presenter

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.data.models.coupons.internal.Coupon
import de.mineto.app.data.models.coupons.tracking.mapper.TrackingCouponMapper

import javax.inject.Inject

class BenefitsCodeTrackerImpl @Inject constructor(
        private val tracker: Tracker,
        private val toTrackingCoupon: TrackingCouponMapper
) : BenefitsCodeTracker {

    override fun trackView(coupon: Coupon) {
        // The page name is a fixed string, and the mapped coupon is added to the event before
        // publish is called.
        tracker.trackView(TrackingPage.create("benefits:benefits_einloesen"))
                .add(toTrackingCoupon(coupon))
                .publish()
    }

}
