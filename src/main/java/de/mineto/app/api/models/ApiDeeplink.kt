/*
 * Wraps a single non-null deeplink string in a one-field data class.
 */
package de.mineto.app.api.models

data class ApiDeeplink(
    val deeplink: String
)
