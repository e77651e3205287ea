/*
 * Survey list response; the list defaults to empty but may still be null.
 */
package de.mineto.app.api.responses.surveys

data class ApiSurveysResponse(
    val surveys: List<ApiSurvey>? = emptyList()
)
