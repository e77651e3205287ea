/*
 * Holds the values of one product search as a TrackingObject; each String field except method
 * defaults to "not_set" and nrOfResults to 0, so an unset field still carries a fixed value.
 */
package de.mineto.domain.product.model

import de.mineto.domain.tracking.TrackingObject

data class ProductSearchTrackingData(
    val term: String = "not_set",
    val method: String = METHOD_STANDARD_SEARCH,
    val filterCategory: String = "not_set",
    val filterProperty: String = "not_set",
    val filterBrand: String = "not_set",
    val sortOrderBy: String = "not_set",
    val nrOfResults: Int = 0,
    val nrOfSuggestions: String = "not_set",
) : TrackingObject {
    /**
     * Values for method; the standard search one is the default.
     */
    companion object {
        const val METHOD_STANDARD_SEARCH = "standardsuche"
        const val METHOD_SCAN_SEARCH = "scan"
    }
}
