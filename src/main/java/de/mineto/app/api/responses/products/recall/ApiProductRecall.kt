/*
 * Reads a recall's product, reason and URL from JSON field names; each may be null.
 */
package de.mineto.app.api.responses.products.recall

import com.squareup.moshi.Json

data class ApiProductRecall(
    @Json(name = "subjectProduct") val product: String?,
    @Json(name = "subjectReason") val reason: String?,
    @Json(name = "recallUrl") val url: String?
)
