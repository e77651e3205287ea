/*
 * Describes one offer result as parsed by Moshi: the offer itself under the JSON key product, plus
 * nullable image list, detail tables, disclaimer, payback and brand.
 */
package de.mineto.api.offer.model

import com.squareup.moshi.Json

import de.mineto.api.product.detail.model.ApiDetailTable
import de.mineto.api.product.detail.model.ApiPayback

data class ApiOfferResult(
    @Json(name = "product") val offer: ApiOffer,
    @Json(name = "imageUrls") val imageUrls: List<String>?,
    @Json(name = "detailTables") val detailTable: List<ApiDetailTable>?,
    @Json(name = "disclaimer") val disclaimer: String?,
    @Json(name = "payback") val payback: ApiPayback?,
    @Json(name = "brand") val brand: String?
)
