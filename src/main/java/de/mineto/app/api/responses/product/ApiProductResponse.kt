package de.mineto.app.api.responses.product

import de.mineto.app.api.models.shop.ApiCategory

interface ApiProductResponse<T : ApiProductMeta> {

    val meta: T?

    val categoryMap: Map<String, ApiCategory>
        get() {
            // "1.12" defaults to UNDEFINED; categories from the meta are keyed by id and take precedence
            val defaultMap = mapOf("1.12" to ApiCategory.UNDEFINED)
            // A null meta or null categories leaves only the default entry, and duplicate ids keep
            // the last category.
            return defaultMap + (this.meta?.categories?.associateBy { it.id } ?: emptyMap())
        }

}
