/*
 * Maps the JSON body of a product detail reply onto Kotlin data classes through Moshi, one nested
 * class per JSON object. Nearly every property is nullable with a null default, so a reply that
 * lacks a key still parses. The few non-null properties without defaults must be present. The
 * classes hold no logic.
 */
package de.mineto.app.api.responses.products

import com.squareup.moshi.Json
import de.mineto.app.api.models.shop.viewmodels.Product

data class NewApiProductDetailResponse(
    @Json(name = "product") val product: Product? = null,
    @Json(name = "imageUrls") val imageUrls: List<String>? = null,
    @Json(name = "variantCollection") val variantCollection: VariantCollection? = null,
    @Json(name = "detailTables") val detailTables: List<DetailTable>? = null,
    @Json(name = "availabilityHint") val availabilityHint: String? = null,
    @Json(name = "disclaimer") val disclaimer: String? = null,
    @Json(name = "payback") val payback: Payback? = null,
    @Json(name = "warning") val safetyAndDataSheet: SafetyAndDataSheet? = null,
    @Json(name = "warningDetail") val warningDetail: WarningDetail? = null,
    @Json(name = "deliveryDetails") val deliveryDetails: DeliveryDetails? = null,
    @Json(name = "brand") val brand: String? = null
) {

    data class Payback(
        @Json(name = "points") val points: Int? = null,
        @Json(name = "description") val description: String? = null
    )

    data class VariantCollection(
        @Json(name = "title") val title: String? = null,
        @Json(name = "selectedIndex") val selectedIndex: Int? = null,
        @Json(name = "variants") val variants: List<Variant>? = null
    ) {

        data class Variant(
            @Json(name = "listingId") val listingId: String? = null,
            @Json(name = "name") val name: String? = null,
            @Json(name = "stock") val stock: Int? = null
        )
    }

    /**
     * Row and Cell here have the same shape as those under CostsTable but are separate types, so a
     * change to one is not carried to the other.
     */
    data class DetailTable(
        @Json(name = "title") val title: String? = null,
        @Json(name = "rows") val rows: List<Row>? = null
    ) {

        data class Row(
            @Json(name = "cells") val cells: List<Cell>? = null,
            @Json(name = "type") val type: String? = null
        ) {

            data class Cell(
                @Json(name = "text") val text: String? = null,
                @Json(name = "type") val type: String? = null
            )
        }
    }

    data class DeliveryDetails(
        @Json(name = "offeredBy") val offeredBy: String? = null,
        @Json(name = "deliveredBy") val deliveredBy: String? = null,
        @Json(name = "merchantImageUrl") val merchantImageUrl: String? = null,
        @Json(name = "carrier") val carrier: String? = null,
        @Json(name = "time") val time: String? = null,
        @Json(name = "costsTables") val costsTables: List<CostsTable>? = null
    ) {

        data class CostsTable(
            @Json(name = "title") val title: String? = null,
            @Json(name = "rows") val rows: List<Row>
        ) {

            data class Row(
                @Json(name = "cells") val cells: List<Cell>? = null,
                @Json(name = "type") val type: String? = null
            ) {

                data class Cell(
                    @Json(name = "text") val text: String? = null,
                    @Json(name = "type") val type: String? = null
                )
            }
        }
    }

    /**
     * title and message are required, and only url, read from "safetyDataSheetUrl", may be absent.
     */
    data class SafetyAndDataSheet(
        @Json(name = "title") val title: String,
        @Json(name = "message") val message: String,
        @Json(name = "safetyDataSheetUrl") val url: String? = null
    )

    data class WarningDetail(
        @Json(name = "title") val title: String,
        @Json(name = "message") val message: String,
        @Json(name = "pictograms") val pictograms: List<String> = emptyList()
    )
}
