/*
 * Pair of optional strings, a title and its value, both defaulting to null.
 */
package de.mineto.app.api.models.shop.basket

data class TitleAndValue(
    val title: String? = null,
    val value: String? = null
)
