/*
 * Reports a survey's id and name under two survey keys. As a plain class, not a data class, its
 * instances compare by identity.
 */
package de.mineto.app.components.tracking.models

import de.mineto.domain.tracking.TrackingObject

class TrackingSurvey(
    private val id: String,
    private val name: String
) : TrackingObject {
    companion object {
        private const val KEY_ID = "survey.id"
        private const val KEY_NAME = "survey.name"
    }

    override fun toMap(): Map<String, String> =
        mapOf(
            KEY_ID to id,
            KEY_NAME to name
        )
}
