/*
 * Offer validity window; all four fields are optional and default to null.
 */
package de.mineto.domain.product.search.model

import java.util.Date

data class OfferDuration(
    val label: String? = null,
    val from: Date? = null,
    val until: Date? = null,
    val remainingDays: Int? = null
)
