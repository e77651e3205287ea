/*
 * Wraps an optional line item with an integer status that says whether the item is absent,
 * succeeded or hit the order limit. The companion factories build each case, and each boolean
 * getter compares the status against its matching constant.
 */
package de.mineto.app.components.shop.basket

import de.mineto.app.components.shop.basket.models.LineItem

import kotlin.annotation.AnnotationRetention

/**
 * A container class for [LineItem]
 */
data class LineItemContainer(
    @param:Status val status: Int,
    /** the line item which was changed. Null if this container is [.isAbsent] */
    val lineItem: LineItem? = null
) {

    /**
     * Source-only marker for status parameters, so nothing checks the value at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Status

    /**
     * @see [Status]
     */
    val isAbsent: Boolean
        get() = status == STATUS_ABSENT

    /**
     * @see [Status]
     */

    val isSuccess: Boolean
        get() = status == STATUS_SUCCESS

    /**
     * @see [Status]
     */

    fun hasReachedOrderLimit(): Boolean = status == STATUS_ORDER_LIMIT_REACHED

    companion object {

        const val STATUS_ABSENT = 0
        const val STATUS_ORDER_LIMIT_REACHED = 1
        const val STATUS_SUCCESS = 2

        @JvmStatic
        fun absent() = LineItemContainer(STATUS_ABSENT)

        @JvmStatic
        fun of(lineItem: LineItem?) = lineItem?.let { success(it) } ?: absent()

        @JvmStatic
        fun success(lineItem: LineItem) = LineItemContainer(STATUS_SUCCESS, lineItem)

        @JvmStatic
        fun orderLimitReached(lineItem: LineItem) =
            LineItemContainer(STATUS_ORDER_LIMIT_REACHED, lineItem)
    }
}
