/*
 * Response wrapper carrying a non-null list of substitutes.
 */
package de.mineto.app.api.models

data class ApiSubstituteResponse(val substitutes: List<ApiSubstitute>)
