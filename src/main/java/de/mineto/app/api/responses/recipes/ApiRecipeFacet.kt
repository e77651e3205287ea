/*
 * Groups a facet's name with its constraints, an empty list by default.
 */
package de.mineto.app.api.responses.recipes

data class ApiRecipeFacet(
        val name: ApiRecipeFacetName?,
        val facetConstraints: List<ApiRecipeFacetConstraint>? = listOf()
)
