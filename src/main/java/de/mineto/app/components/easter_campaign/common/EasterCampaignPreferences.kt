/*
 * Keeps the active easter coupon id as a string in a private SharedPreferences file named
 * EASTER_CAMPAIGN, where it can be written, read back and removed.
 */
package de.mineto.app.components.easter_campaign.common

import android.content.Context

import de.mineto.app.config.BasePreferences

import javax.inject.Inject

class EasterCampaignPreferences @Inject constructor(context: Context) :
        BasePreferences(context.getSharedPreferences(NAME, Context.MODE_PRIVATE)) {

    val actualCouponId: String?
        get() = sharedPreferences.getString(ACTIVE_COUPON_ID, null)

    /**
     * apply() writes to disk asynchronously but updates the in-memory value at once, so an
     * immediate actualCouponId read sees the new id.
     */
    fun saveCouponId(couponId: String) =
            sharedPreferences.edit().putString(ACTIVE_COUPON_ID, couponId).apply()

    fun clearCoupon(){
        sharedPreferences.edit().remove(ACTIVE_COUPON_ID).apply()
    }

    companion object {
        private const val NAME = "EASTER_CAMPAIGN"
        private const val ACTIVE_COUPON_ID = "ACTIVE_COUPON_ID"

    }
}
