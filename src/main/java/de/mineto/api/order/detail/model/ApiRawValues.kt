/*
 * Holds an optional tracking link; with no @Json annotation, its JSON name comes from the property
 * name.
 */
package de.mineto.api.order.detail.model

data class ApiRawValues(
    val trackingLink: String?
)
