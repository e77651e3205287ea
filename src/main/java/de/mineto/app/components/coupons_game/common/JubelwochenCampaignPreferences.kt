/*
 * Keeps the currently chosen coupon id under a single key in a private SharedPreferences file
 * named JUBELWOCHEN, with read, save and remove operations.
 */
package de.mineto.app.components.coupons_game.common

import android.content.Context

import de.mineto.app.config.BasePreferences

import javax.inject.Inject

class JubelwochenCampaignPreferences @Inject constructor(context: Context) : BasePreferences(
    context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
) {
    companion object {
        const val NAME = "JUBELWOCHEN"

        private const val JUBELWOCHEN_ACTIVE_COUPON_ID = "JUBELWOCHEN_ACTIVE_COUPON_ID"
    }

    fun getJubelwochenActualCouponId(): String? =
        getSharedPreferences().getString(JUBELWOCHEN_ACTIVE_COUPON_ID, null)

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so a
     * following get already sees the new id.
     */
    fun saveJubelwochenCouponId(couponId: String) {
        getSharedPreferences().edit().putString(JUBELWOCHEN_ACTIVE_COUPON_ID, couponId).apply()
    }

    fun clearJubelwochenCoupon() {
        getSharedPreferences().edit().remove(JUBELWOCHEN_ACTIVE_COUPON_ID).apply()
    }
}
