package de.mineto.app.components.coupons_game.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.mineto.app.R
import de.mineto.app.base.BaseFragment

/**
 * Simple fragment, containing text fields to explain how to redeem a coupon (i.e. via Aztec or coupon
 * code).
 *
 */
class JubelwochenCouponManualFragment : BaseFragment() {

    companion object {

        /**
         * Use this factory method to create a new instance of this fragment.
         *
         * @return A new instance of fragment [JubelwochenCouponManualFragment].
         */
        fun newInstance(): JubelwochenCouponManualFragment =
                JubelwochenCouponManualFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // Static layout only; with no injection or coupon data, this screen does not depend on a
        // current coupon.
        return inflater.inflate(R.layout.fragment_jubelwochen_coupon_manual, container, false)
    }
}
