/*
 * Turns portions and an amount factor into a whole product count.
 */
package de.mineto.app.components.productmapper

import kotlin.math.ceil

object ProductMapperUtils {

    fun calculatePlaintextProductCount(portions: Int, basePortions: Int, calculatedAmountFactor: Float): Int {
        // A basePortions of zero or less skips the division and yields 1; otherwise, for example,
        // 4 / 2 * 1.3 = 2.6 rounds up to 3, and results below 1 are raised to 1.
        return if (basePortions > 0)
            Math.max(1, ceil((portions.toDouble() / basePortions) * calculatedAmountFactor).toInt())
        else
            1
    }
}
