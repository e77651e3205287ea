/*
 * Wraps one optional tracking link string, which may be null.
 */
package de.mineto.domain.order.detail.model

data class RawValues(
    val trackingLink: String?
)
