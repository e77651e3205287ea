/*
 * Card text with a required title and first subtitle, and a nullable second subtitle.
 */
package de.mineto.app.api.models

data class InfoCard(
    val title: String,
    val firstSubtitle: String,
    val secondSubtitle: String?
)
