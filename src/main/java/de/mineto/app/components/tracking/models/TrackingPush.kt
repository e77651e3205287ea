/*
 * Carries one push topic string and reports it through toMap under a single fixed key.
 */
package de.mineto.app.components.tracking.models

import de.mineto.domain.tracking.TrackingObject

data class TrackingPush(
    private val topic: String
) : TrackingObject {

    override fun toMap() = mapOf(
        KEY_TOPIC to topic
    )

    companion object {
        private const val KEY_TOPIC = "push.topic"
    }
}
