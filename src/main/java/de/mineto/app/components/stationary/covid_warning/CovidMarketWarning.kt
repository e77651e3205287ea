/*
 * Tells whether the covid market warning should be shown to users.
 */
package de.mineto.app.components.stationary.covid_warning

data class CovidMarketWarning(
    val show: Boolean
)
