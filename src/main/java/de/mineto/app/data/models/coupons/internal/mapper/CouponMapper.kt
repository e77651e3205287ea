/*
 * Converts a RemoteCoupon into the app's Coupon by copying each of its four fields unchanged.
 */
package de.mineto.app.data.models.coupons.internal.mapper

import de.mineto.app.data.models.coupons.external.RemoteCoupon
import de.mineto.app.data.models.coupons.internal.Coupon

import javax.inject.Inject

class CouponMapper @Inject constructor() {

    /**
     * Using with lets the fields be read without a prefix.
     */
    operator fun invoke(remoteCoupon: RemoteCoupon): Coupon = with(remoteCoupon) {
        Coupon(
            code = code,
            visualCode = visualCode,
            description = description,
            type = type
        )
    }
}
