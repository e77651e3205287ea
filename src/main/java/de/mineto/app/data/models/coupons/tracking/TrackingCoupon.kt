/*
 * Turns a coupon's id, type, title and input method into a tracking map with keys under the
 * coupon. prefix. The title is sent as coupon.description, and the input method falls back to the
 * type before the public mapInputMethod normalises it.
 */
package de.mineto.app.data.models.coupons.tracking

import de.mineto.domain.tracking.TrackingObject

data class TrackingCoupon(
    private val id: String,
    private val type: String,
    private val title: String,
    private val inputMethod: String? = null
) : TrackingObject {

    /**
     * The coupon.inputMethod value is derived from inputMethod, or from type when it is null, each time toMap runs.
     */
    override fun toMap(): Map<String, String> {
        return mapOf(
            KEY_ID to id,
            KEY_TYPE to type,
            KEY_DESCRIPTION to title,
            KEY_INPUT_METHOD to mapInputMethod(inputMethod ?: type)
        )
    }

    companion object {
        private const val KEY_ID = "coupon.id"
        private const val KEY_TYPE = "coupon.type"
        private const val KEY_DESCRIPTION = "coupon.description"
        private const val KEY_INPUT_METHOD = "coupon.inputMethod"

        private const val INPUT_METHOD_SCAN = "scan"
        private const val INPUT_METHOD_BENEFIT = "benefits"
        private const val INPUT_METHOD_TEXT = "text"

        /**
         * Only "text", "scan" and "benefits" come back unchanged, and any other value yields "".
         * For example, a coupon of type "qr" with no input method is tracked with an empty
         * coupon.inputMethod.
         */
        fun mapInputMethod(type: String): String {
            return when(type) {
                INPUT_METHOD_TEXT -> "text"
                INPUT_METHOD_SCAN -> "scan"
                INPUT_METHOD_BENEFIT -> "benefits"
                else -> ""
            }
        }
    }
}
