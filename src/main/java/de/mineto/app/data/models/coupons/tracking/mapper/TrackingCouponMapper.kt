package de.mineto.app.data.models.coupons.tracking.mapper

import de.mineto.app.data.models.coupons.internal.Coupon
import de.mineto.app.data.models.coupons.tracking.TrackingCoupon

import javax.inject.Inject

class TrackingCouponMapper @Inject constructor() {

    /**
     * The coupon code is tracked as id and its description as title.
     */
    operator fun invoke(coupon: Coupon): TrackingCoupon = with(coupon) {
        TrackingCoupon(
            id = code,
            type = type,
            title = description
        )
    }
}
