/*
 * Describes a facet by its name, its label and a list of constraints, all nullable; each Moshi
 * @Json name matches its property name.
 */
package de.mineto.app.api.models

import com.squareup.moshi.Json

data class ApiFacet(
    @Json(name = "name") val name: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "facetConstraints") val facetConstraints: List<ApiFacetConstraint>? = null
)
