/*
 * Extension helpers on the URI type that read a path segment by position and test whether a query
 * parameter holds a value.
 */
package de.mineto.app.components.deeplink.model

import de.mineto.common.extensions.isNotNullOrBlank

/**
 * An index below zero, or at or past the segment count, yields null instead of throwing.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun ReweUri.findPathSegment(index: Int): String? =
        if (index >= 0 && index < pathSegments.size) {
            pathSegments[index]
        } else {
            null
        }

inline fun ReweUri.hasQueryParameter(parameterKey: String): Boolean =
        getQueryParameter(parameterKey).isNotNullOrBlank()
