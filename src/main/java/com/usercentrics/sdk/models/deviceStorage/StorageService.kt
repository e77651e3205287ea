/*
 * Serializable per-service record whose UCConsentHistory entries need a contextual serializer
 * supplied by the serializers module at runtime.
 */
package com.usercentrics.sdk.models.deviceStorage

import com.usercentrics.sdk.models.settings.UCConsentHistory
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal data class StorageService(
    val history: List<@Contextual UCConsentHistory>,
    val id: String,
    val processorId: String,
    val status: Boolean
) {
    /**
     * Newest history timestamp, or null when history is empty.
     */
    val lastInteractionTimestamp: Long?
        get() = history.maxByOrNull { it.timestampInMillis }?.timestampInMillis
}
