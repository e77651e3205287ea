/*
 * Turns a coupon into a flat string map for tracking. createFromCoupon copies code, type and
 * description from a Coupon, and toMap emits them under fixed coupon.* keys together with the
 * optional input method.
 */
package de.mineto.app.components.tracking.models

import de.mineto.app.models.Coupon
import de.mineto.domain.tracking.TrackingObject

data class TrackingCoupon(
    private val id: String,
    private val type: String,
    private val description: String,
    private val inputMethod: String? = null
): TrackingObject {


    companion object {
        private const val KEY_TYPE = "coupon.type"
        private const val KEY_DESCRIPTION = "coupon.description"
        private const val KEY_ID = "coupon.id"
        private const val KEY_INPUT_METHOD = "coupon.inputMethod"

        @JvmStatic
        fun createFromCoupon(coupon: Coupon, inputMethod: String? = null): TrackingCoupon {
            // Any null field on the Coupon becomes an empty string, so only inputMethod can be
            // null in the result; the coupon code is stored as the id.
            return TrackingCoupon(
                coupon.code ?: "",
                coupon.type ?: "",
                coupon.description ?: "",
                inputMethod
            )
        }

        const val INPUT_METHOD_SCAN = "scan"
        const val INPUT_METHOD_TEXT = "text"
    }

    /**
     * The map always has four entries: a missing inputMethod is written as an empty string rather
     * than left out.
     */
    override fun toMap(): Map<String, String> {
        return mapOf(
            KEY_ID to id,
            KEY_TYPE to type,
            KEY_DESCRIPTION to description,
            KEY_INPUT_METHOD to inputMethod.orEmpty()
        )
    }

}
