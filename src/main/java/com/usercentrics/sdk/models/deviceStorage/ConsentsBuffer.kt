/*
 * Serializable wrapper around a list of ConsentsBufferEntry records.
 */
package com.usercentrics.sdk.models.deviceStorage

import kotlinx.serialization.Serializable

@Serializable
data class ConsentsBuffer(
    val entries: List<ConsentsBufferEntry>,
)
