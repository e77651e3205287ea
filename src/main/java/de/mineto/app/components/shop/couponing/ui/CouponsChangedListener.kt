package de.mineto.app.components.shop.couponing.ui

import de.mineto.app.models.Coupon

/**
 * Receives the whole current list, not only the changed coupons.
 */
interface CouponsChangedListener {
    /**
     * Notifies the implementation that the coupons have changed.
     * @param coupons List<Coupon> the current list of coupons
     */
    fun onCouponsChanged(coupons: List<Coupon>)
}
