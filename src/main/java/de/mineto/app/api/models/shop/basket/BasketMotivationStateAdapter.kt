/*
 * Moshi adapter that maps each Basket.MotivationState value to its own camel-case JSON string and
 * back, with null passing through unchanged in both directions.
 */
package de.mineto.app.api.models.shop.basket

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BasketMotivationStateAdapter {

    @ToJson
    fun toJson(
        motivationState: Basket.MotivationState?
    ): String? {
        // This when covers null and every enum entry without an else branch, so adding a
        // MotivationState value breaks compilation here until it is given a string.
        return when (motivationState) {
            null -> null
            Basket.MotivationState.REACH_MINIMUM_ORDER_VALUE -> "reachMinimumOrderValue"
            Basket.MotivationState.MINIMUM_ORDER_VALUE_REACHED -> "minimumOrderValueReached"
            Basket.MotivationState.REACH_NEXT_STAGGERING -> "reachNextStaggering"
            Basket.MotivationState.NEXT_STAGGERING_REACHED -> "nextStaggeringReached"
        }
    }

    @FromJson
    fun fromJson(
        value: String?
    ): Basket.MotivationState? {
        // Matching is exact and case-sensitive, so "ReachNextStaggering" falls into the else
        // branch and throws IllegalArgumentException naming the value.
        return when (value) {
            "reachMinimumOrderValue" -> Basket.MotivationState.REACH_MINIMUM_ORDER_VALUE
            "reachNextStaggering" -> Basket.MotivationState.REACH_NEXT_STAGGERING
            "nextStaggeringReached" -> Basket.MotivationState.NEXT_STAGGERING_REACHED
            "minimumOrderValueReached" -> Basket.MotivationState.MINIMUM_ORDER_VALUE_REACHED
            null -> null
            else -> throw IllegalArgumentException(
                "Unknown value $value for Basket.MotivationState"
            )
        }
    }

    private companion object {
        const val REACH_MINIMUM_ORDER_VALUE = "reachMinimumOrderValue"
        const val REACH_NEXT_STAGGERING = "reachNextStaggering"
        const val NEXT_STAGGERING_REACHED = "nextStaggeringReached"
        const val MINIMUM_ORDER_VALUE_REACHED = "minimumOrderValueReached"
    }
}
