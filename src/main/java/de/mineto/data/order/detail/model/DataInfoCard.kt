/*
 * Immutable value of a title and two subtitles, none nullable.
 */
package de.mineto.data.order.detail.model

data class DataInfoCard(
    val title: String,
    val firstSubtitle: String,
    val secondSubtitle: String
)
