package de.mineto.app.components.jubelwochen_banner

/**
 * Moshi data model for the Jubelwochen campaign banner remote config data.
 */
internal data class JubelwochenBannerConfig(val startDate: Long, val endDate: Long)
