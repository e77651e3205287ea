/*
 * Models one facet value with its label, match count, filter query, applied flag and slug. If the
 * JSON leaves out count or applied, they default to 0 and false, but an explicit null is kept as
 * null.
 */
package de.mineto.app.api.models

import com.squareup.moshi.Json

data class ApiFacetConstraint(
    @Json(name = "name") val name: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "count") val count: Long? = 0,
    @Json(name = "facetFilterQuery") val facetFilterQuery: String? = null,
    @Json(name = "applied") val applied: Boolean? = false,
    @Json(name = "slug") val slug: String? = null
)
