package de.mineto.app.components.tracking.models

/**
 * Replaces commas with dots and the characters ;, | and = with colons.
 */
internal fun String.formatTitle() = this
        .replace(",", ".")
        .replace("([;|=])".toRegex(), ":")
