/*
 * Pairs stored content with its save time, and reports whether it is younger than 48 hours.
 */
package com.usercentrics.sdk.models.deviceStorage

import kotlinx.serialization.Serializable

@Serializable
internal data class CacheEntry(
    val content: String,
    val timestampInMillis: Long,
) {

    companion object {
        const val CACHE_MAX_DURATION_MILLIS = 48L * 60 * 60 * 1000
    }

    fun isValid(now: Long): Boolean {
        val diffInMillis = now - timestampInMillis
        // Strict comparison: an entry exactly 48 hours old counts as expired.
        return diffInMillis < CACHE_MAX_DURATION_MILLIS
    }
}
