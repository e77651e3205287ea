/*
 * A custom toolbar image path with the time window in which it may be shown.
 */
package de.mineto.app.components.hub.ui.custom_image

data class HubToolbarImageConfig(
    val startDate: Long,
    val endDate: Long,
    val imagePath: String
)
