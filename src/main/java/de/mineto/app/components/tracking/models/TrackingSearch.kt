/*
 * Describes a general search for tracking and turns it into an eight-entry string map. Every field
 * is nullable and has a default. toMap replaces null with TrackingCampaign's NOT_SET constant, or
 * with the standard method for method, so every key is always present. Counts use -1 when no count
 * was given and are then reported as NOT_SET too.
 */
package de.mineto.app.components.tracking.models

import de.mineto.app.components.tracking.models.TrackingCampaign.Companion.NOT_SET
import de.mineto.domain.tracking.TrackingObject

data class TrackingSearch(
    val term: String? = NOT_SET,
    val method: String? = METHOD_STANDARD_SEARCH,
    val filterCategory: String? = NOT_SET,
    private val filterProperty: String? = NOT_SET,
    private val filterBrand: String? = NOT_SET,
    private val sortOrderBy: String? = NOT_SET,
    val nrOfResults: Int? = DEFAULT_COUNT,
    private val nrOfSuggestions: Int? = DEFAULT_COUNT
) : TrackingObject {
    companion object {
        const val METHOD_STANDARD_SEARCH = "standardsuche"
        const val METHOD_AUTO_SEARCH = "automatiksuche"
        const val METHOD_GEO_SEARCH = "ortung"
        private const val KEY_SEARCH_TERM = "search.term"
        private const val KEY_SEARCH_METHOD = "search.method"
        private const val KEY_SEARCH_FILTER_CATEGORY = "search.filter.category"
        private const val KEY_SEARCH_FILTER_PROPERTY = "search.filter.property"
        private const val KEY_SEARCH_FILTER_BRAND = "search.filter.brand"
        private const val KEY_SEARCH_SORT_ORDERBY = "search.sort.orderby"
        private const val KEY_SEARCH_NR_OF_RESULTS = "search.nrOfResults"
        private const val KEY_SEARCH_NR_OF_SUGGESTIONS = "search.nrOfSuggestions"
        /**
         * -1 means no count was supplied, and toMap treats it like null: nrOfResults = 12 is sent
         * as "12", while -1 or null is sent as NOT_SET.
         */
        private const val DEFAULT_COUNT = -1
    }

    override fun toMap(): Map<String, String> =
        mapOf(
            Pair(KEY_SEARCH_TERM, term ?: NOT_SET),
            Pair(KEY_SEARCH_METHOD, method ?: METHOD_STANDARD_SEARCH),
            Pair(KEY_SEARCH_FILTER_CATEGORY, filterCategory ?: NOT_SET),
            Pair(KEY_SEARCH_FILTER_PROPERTY, filterProperty ?: NOT_SET),
            Pair(KEY_SEARCH_FILTER_BRAND, filterBrand ?: NOT_SET),
            Pair(KEY_SEARCH_SORT_ORDERBY, sortOrderBy ?: NOT_SET),
            Pair(
                KEY_SEARCH_NR_OF_RESULTS,
                if (nrOfResults != null && nrOfResults != -1) nrOfResults.toString() else NOT_SET
            ),
            Pair(
                KEY_SEARCH_NR_OF_SUGGESTIONS,
                if (nrOfSuggestions != null && nrOfSuggestions != -1) nrOfSuggestions.toString() else NOT_SET
            )
        )
}
