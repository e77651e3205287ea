/*
 * Wraps a page of offer products, its paging data and optional metadata, read from JSON.
 */
package de.mineto.app.api.responses.product

import com.squareup.moshi.Json
import de.mineto.app.api.models.shop.ApiCategory
import de.mineto.app.api.responses.Paging

data class ApiOfferResponse(
        private val items: List<ApiOfferProduct>,
        val paging: Paging,
        @Json(name = "_meta") override val meta: ApiOfferResponseMeta?
) : ApiProductResponse<ApiOfferResponse.ApiOfferResponseMeta> {

    /**
     * Built anew on each read by ProductResponseUtils from categoryMap and the private items.
     */
    val products
        get() = ProductResponseUtils.addCategoriesToProducts(categoryMap, items)
    /**
     * Empty rather than null when meta or its categories are missing.
     */
    val categories
        get() = meta?.categories ?: emptyList()
    val offerDuration
        get() = meta?.offerDuration

    data class ApiOfferResponseMeta(
            override val categories: List<ApiCategory>?,
            val offerDuration: ApiOfferDuration?
    ) : ApiProductMeta
}
