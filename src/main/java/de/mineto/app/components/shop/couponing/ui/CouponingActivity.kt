/*
 * Hosts the couponing screen by showing the overview fragment and keeping the last coupon list
 * passed to onCouponsChanged. On finish it returns that list to the caller under "COUPONS", or
 * RESULT_CANCELED if no list arrived.
 */
package de.mineto.app.components.shop.couponing.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.models.Coupon

class CouponingActivity : BaseFragmentActivity(), CouponsChangedListener {

    companion object {
        fun newIntent(context: Context) = Intent(context, CouponingActivity::class.java)
    }
    /**
     * Null until onCouponsChanged runs; an empty list still counts and yields RESULT_OK.
     */
    var coupons: List<Coupon>? = null

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true
        replaceFragmentIfEmpty { CouponingOverviewFragment.newInstance() }
    }

    override fun onCouponsChanged(coupons: List<Coupon>) {
        this.coupons = coupons
    }

    override fun finish() {
        // Hand the changed coupons back to the caller, or cancel if nothing changed
        coupons?.let {
            // Copied into an ArrayList because the extra setter takes one.
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra("COUPONS", ArrayList(it)))
        } ?: setResult(RESULT_CANCELED)
        super.finish()
    }
}
