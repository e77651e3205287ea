/*
 * Sends the count as a single string entry; for example, 3 lists become "3" under
 * "favlist.nrOfLists".
 */
package de.mineto.app.components.tracking.models

import de.mineto.domain.tracking.TrackingObject

/**
 * Number of favorite lists the user has.
 */
data class TrackingFavoritesLists(
    private val count: Int
) : TrackingObject {

    override fun toMap() = mapOf(
        KEY_NR_OF_LISTS to count.toString()
    )

    companion object {
        private const val KEY_NR_OF_LISTS = "favlist.nrOfLists"
    }
}
