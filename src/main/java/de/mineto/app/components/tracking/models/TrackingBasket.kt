/*
 * Holds basket tracking values as already-formatted strings and exposes them as a flat map of
 * "basket."-prefixed keys through the TrackingObject contract. The companion's of() copies a
 * Basket.BasketTrackingData into an instance and converts only minOrderValue from text to Boolean.
 * toMap() turns that Boolean back into "true" or "false". The optional properties fall back to the
 * TrackingConstants defaults ("not_set", "0", "0.00") only when the constructor is called
 * directly, because of() passes every field.
 */
package de.mineto.app.components.tracking.models

import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.domain.tracking.TrackingObject

/**
 * Tracking data object relate to the current basket.
 *
 * @param totalNetValue total net value of current basket
 * @param basketId id of current basket
 * @param status status of current basket
 */
data class TrackingBasket(
    private val totalNetValue: String,
    private val basketId: String,
    private val status: String,
    private val minOrderValue: Boolean,
    private val merchantNames: String = TrackingConstants.DEFAULT_STRING,
    private val merchantAmount: String = TrackingConstants.DEFAULT_INT,
    private val merchantDeliveryTimes: String = TrackingConstants.DEFAULT_STRING,
    private val totalDeliveryFee: String = TrackingConstants.DEFAULT_DOUBLE,
    private val merchantDeliveryFees: String = TrackingConstants.DEFAULT_DOUBLE,
    private val merchantBasketValues: String = TrackingConstants.DEFAULT_DOUBLE,
    private val merchantFreeDeliveryThreshold: String = TrackingConstants.DEFAULT_DOUBLE
) : TrackingObject {

    /**
     * Builds an 11-entry map, one entry per constructor property. Every key constant is distinct,
     * so no entry overwrites another, and mapOf keeps the entries in the listed order.
     */
    override fun toMap(): Map<String, String> {
        // minOrderValue is the only non-String property, so it is rendered here as "true" or
        // "false".
        return mapOf(
            KEY_TOTAL_NET_VALUE to totalNetValue,
            KEY_BASKET_ID to basketId,
            KEY_STATUS to status,
            KEY_MIN_ORDER_VALUE to minOrderValue.toString(),
            KEY_MERCHANT_NAMES to merchantNames,
            KEY_MERCHANT_AMOUNT to merchantAmount,
            KEY_MERCHANT_DELIVERY_TIMES to merchantDeliveryTimes,
            KEY_TOTAL_DELIVERY_FEE to totalDeliveryFee,
            KEY_MERCHANT_TOTAL_DELIVERY_FEES to merchantDeliveryFees,
            KEY_MERCHANT_BASKET_VALUES to merchantBasketValues,
            KEY_MERCHANT_FREE_DELIVERY_THRESHOLDS to merchantFreeDeliveryThreshold
        )
    }

    /**
     * These keys are the names the tracking consumer receives, so renaming one changes the data
     * that is reported rather than just the code.
     */
    companion object {
        private const val KEY_TOTAL_NET_VALUE = "basket.totalNetValue"
        private const val KEY_BASKET_ID = "basket.id"
        private const val KEY_STATUS = "basket.status"
        private const val KEY_MIN_ORDER_VALUE = "basket.minOrderValue"
        private const val KEY_MERCHANT_NAMES = "basket.merchantNames"
        private const val KEY_TOTAL_DELIVERY_FEE = "basket.totalDeliveryFee"
        private const val KEY_MERCHANT_AMOUNT = "basket.merchantAmount"
        private const val KEY_MERCHANT_DELIVERY_TIMES = "basket.merchantDeliveryTimes"
        private const val KEY_MERCHANT_TOTAL_DELIVERY_FEES = "basket.merchantDeliveryFees"
        private const val KEY_MERCHANT_BASKET_VALUES = "basket.merchantBasketValues"
        /**
         * The singular property merchantFreeDeliveryThreshold is published under this plural key,
         * which matches the source field merchantFreeDeliveryThresholds.
         */
        private const val KEY_MERCHANT_FREE_DELIVERY_THRESHOLDS =
            "basket.merchantFreeDeliveryThresholds"


        /**
         * All other fields are copied unchanged. minOrderValue goes through toBoolean(), which
         * gives true only for the text "true" in any letter case, so "1" or "yes" become false.
         */
        fun of(trackingData: Basket.BasketTrackingData) = TrackingBasket(
            totalNetValue = trackingData.totalNetValue,
            basketId = trackingData.id,
            status = trackingData.status,
            minOrderValue = trackingData.minOrderValue.toBoolean(),
            merchantAmount = trackingData.merchantAmount,
            merchantBasketValues = trackingData.merchantBasketValues,
            merchantDeliveryFees = trackingData.merchantDeliveryFees,
            merchantDeliveryTimes = trackingData.merchantDeliveryTimes,
            merchantFreeDeliveryThreshold = trackingData.merchantFreeDeliveryThresholds,
            merchantNames = trackingData.merchantNames,
            totalDeliveryFee = trackingData.totalDeliveryFee
        )
    }
}
