/*
 * Fixed category ids as strings. ID_ALL and ID_UNDEFINED are special values, and the rest are
 * dotted ids 1.1 to 1.12 under the prefix 1.
 */
package de.mineto.app.models

object CategoryIds {

    const val ID_ALL = "0"
    const val ID_UNDEFINED = "UNDEFINED"
    const val ID_FRUITS_VEGETABLES = "1.1"
    const val ID_SERVICE = "1.2"
    const val ID_COOLED = "1.3"
    const val ID_FROZEN = "1.4"
    const val ID_BREAKFAST = "1.5"
    const val ID_FOOD = "1.6"
    const val ID_SWEETS = "1.7"
    const val ID_BEVERAGES = "1.8"
    const val ID_BABY = "1.9"
    /**
     * These are strings rather than numbers, so a lexical sort puts "1.10" before "1.2".
     */
    const val ID_HOUSEHOLD = "1.10"
    const val ID_DRUGSTORE = "1.11"
    const val ID_MORE = "1.12"

}
