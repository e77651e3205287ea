/*
 * Carries a facet name as a nullable code and text pair.
 */
package de.mineto.app.api.responses.recipes

data class ApiRecipeFacetName(
    val code: String?,
    val text: String?
)
