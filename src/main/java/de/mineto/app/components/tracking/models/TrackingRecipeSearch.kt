/*
 * Carries a recipe search's category, sort, term and result count, already as strings, and reports
 * them unchanged under four search keys.
 */
package de.mineto.app.components.tracking.models

import de.mineto.domain.tracking.TrackingObject

data class TrackingRecipeSearch(
    private val category: String,
    private val sort: String,
    private val term: String,
    private val nrOfResults: String,
) : TrackingObject {
    private companion object {
        /**
         * These keys match TrackingSearch's term and result-count keys, so both searches report
         * those values under the same names.
         */
        const val KEY_NR_OF_RESULTS = "search.nrOfResults"
        const val KEY_TERM = "search.term"
        const val KEY_CATEGORY = "search.recipe.category"
        const val KEY_SORT = "search.recipe.sort"
    }

    override fun toMap(): Map<String, String> =
        mapOf(
            KEY_CATEGORY to category,
            KEY_SORT to sort,
            KEY_TERM to term,
            KEY_NR_OF_RESULTS to nrOfResults
        )
}
