// Stand-in for the consent SDK's stored settings and stored TCF data.
package com.usercentrics.sdk.models.deviceStorage

import kotlinx.serialization.Serializable

@Serializable
internal data class StorageSettings(
    val controllerId: String = "",
    val id: String = "",
    val language: String = "",
    val services: List<StorageService> = emptyList(),
    val version: String = ""
) {
    /**
     * The newest decision over all services, or null when the user never decided.
     */
    val gdprServiceLastInteractionTimestamp: Long?
        get() = services.mapNotNull { it.lastInteractionTimestamp }.maxOrNull()
}

@Serializable
data class StorageTCF(
    val tcString: String,
    val vendorsDisclosed: List<Int>
)
