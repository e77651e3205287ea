/*
 * Holds a title and two non-null subtitle lines as plain strings.
 */
package de.mineto.domain.order.detail.model

data class InfoCard(
    val title: String,
    val firstSubtitle: String,
    val secondSubtitle: String
)
