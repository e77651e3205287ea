/*
 * Reports one teaser name under teaser.name. The public constant gives callers one fixed name they
 * can pass in.
 */
package de.mineto.app.components.tracking.models

import de.mineto.domain.tracking.TrackingObject

data class TrackingTeaser(
    private val name: String
) : TrackingObject {
    companion object {
        private const val KEY_NAME = "teaser.name"
        const val TEASER_NAME_JUBELWOCHEN = "Jubelwochen2021"
    }

    override fun toMap(): Map<String, String> =
        mapOf(
            KEY_NAME to name
        )
}
