/*
 * Pairs a facet constraint's name with its query string; both may be null.
 */
package de.mineto.app.api.responses.recipes

data class ApiRecipeFacetConstraint(
        val name: ApiRecipeFacetConstraintName?,
        val query: String?
)
