package de.mineto.app.components.tracking.models

import java.util.Locale

/**
 * Format price depending on locale tracking en_US
 */

object PriceFormatter {

    private const val DECIMAL_FORMAT: String = "%.2f"

    /**
     * Format of the price: 0.00 input Double
     * @param price to format
     * @return a String
     */
    fun format(price: Double?): String {
        return if (price == null) {
            TrackingConstants.DEFAULT_DOUBLE
        } else {
            // Locale.US keeps '.' as the decimal separator on any device, so 3.456 becomes "3.46".
            String.format(Locale.US, DECIMAL_FORMAT, price)
        }
    }

    /**
     * Format of the price: 0.00 input Int
     * @param price to format
     * @return a String
     */
    fun format(price: Int?): String {
        // Int input counts cents: 1999 formats to "19.99", and null gives "0.00".
        return format(price?.div(100.0))
    }
}
