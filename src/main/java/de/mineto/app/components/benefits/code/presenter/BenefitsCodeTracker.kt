/*
 * Contract for reporting that the coupon code page was viewed for a given coupon.
 */
package de.mineto.app.components.benefits.code.presenter

import de.mineto.app.data.models.coupons.internal.Coupon

interface BenefitsCodeTracker  {

    fun trackView(coupon: Coupon)

}
