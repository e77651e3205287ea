/*
 * Named string ids in dotted form, gathered in one object so code compares against constants
 * instead of repeating literals.
 */
package de.mineto.app.models

object StationaryCategoryIds {
    const val STATIONARY_ID_FRUITS_VEGETABLES = "1.1"
    const val STATIONARY_ID_SERVICE = "2.1"
    const val STATIONARY_ID_COOLED = "3.1"
    const val STATIONARY_ID_FROZEN = "4.1"
    const val STATIONARY_ID_BREAKFAST = "5.1"
    const val STATIONARY_ID_FOOD = "6.1"
    const val STATIONARY_ID_SWEETS = "7.1"
    const val STATIONARY_ID_BEVERAGES = "8.1"
    const val STATIONARY_ID_BABY = "9.1"
    const val STATIONARY_ID_HOUSEHOLD = "10.1"
    const val STATIONARY_ID_DRUGSTORE = "11.1"
    const val STATIONARY_ID_MORE = "12.1"
}
