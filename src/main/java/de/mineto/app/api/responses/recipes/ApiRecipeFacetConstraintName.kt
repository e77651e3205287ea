/*
 * Carries a facet constraint name as a nullable code and text pair.
 */
package de.mineto.app.api.responses.recipes

data class ApiRecipeFacetConstraintName(
    val code: String?,
    val text: String?
)
