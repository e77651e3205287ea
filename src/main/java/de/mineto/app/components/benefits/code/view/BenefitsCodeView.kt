package de.mineto.app.components.benefits.code.view

import de.mineto.app.data.models.coupons.internal.Coupon

/**
 * Implemented by BenefitsCodeFragment, which shows the coupon, opens the FAQ and toggles the
 * progress view.
 */
interface BenefitsCodeView {

    //region code view actions
    fun showCouponCode(coupon: Coupon)

    fun showBenefitsFaq()
    //endregion code view actions

    //region progress view actions
    fun showProgressView()

    fun hideProgressView()
    //endregion progress view actions
}
