package de.mineto.app.components.stationary.covid_warning

/**
 * [CovidMarketWarningConfig] present start and end date to manage campaign
 */
data class CovidMarketWarningConfig(
    val startDate: Long,
    val endDate: Long
)
