/*
 * Serializable record pairing SaveConsentsData with a timestamp in seconds, unlike CacheEntry's
 * milliseconds.
 */
package com.usercentrics.sdk.models.deviceStorage

import com.usercentrics.sdk.models.api.SaveConsentsData
import kotlinx.serialization.Serializable

@Serializable
data class ConsentsBufferEntry(
    val timestampInSeconds: Long,
    val consents: SaveConsentsData,
)
