/*
 * Small extensions for AdjustTracker: sending an event, adding partner parameters, and rendering
 * items as a quoted list, e.g. 1 and 2 become ["1", "2"].
 */
@file:JvmName("AdjustTrackerKt")

package de.mineto.app.components.tracking

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

internal fun AdjustEvent.track() {
    Adjust.trackEvent(this)
}

internal fun AdjustEvent.addParameter(
    key: String,
    value: String
) {
    addPartnerParameter(key, value)
}

internal fun <T> Iterable<T>.toJson(): String {
    return joinToString(", ", "[", "]", transform = { "\"$it\"" })
}
