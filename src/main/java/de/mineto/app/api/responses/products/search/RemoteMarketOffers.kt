/*
 * Models a market-offers response with three nullable top-level parts: an optional handout with
 * its images and size, a list of categories whose offers carry price, detail and raw values, and
 * an until-date number. Each JSON key is bound to its property through a Json field annotation, so
 * the Kotlin names can change without altering the wire format.
 */
package de.mineto.app.api.responses.products.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter reads the top-level object, and because all three properties are nullable,
 * any of them may be null.
 */
@JsonClass(generateAdapter = true)
data class RemoteMarketOffers(
    @field:Json(name = "handout")
	val handout: Handout?,
    @field:Json(name = "categories")
	val categories: List<Category>?,
    @field:Json(name = "untilDate")
	val untilDate: Long?
) {
    /**
     * Width and height are optional, and images declares an empty-list default.
     */
    data class Handout(
        @field:Json(name = "images")
		val images: List<Image> = emptyList(),
        @field:Json(name = "width")
		val width: Int?,
        @field:Json(name = "height")
		val height: Int?
	)

    data class Image(
        @field:Json(name = "original")
		val original: String,
        @field:Json(name = "thumbnail")
		val thumbnail: String
	)

    /**
     * Order is a plain Int; nothing in this model sorts categories by it.
     */
    data class Category(
        @field:Json(name = "title")
		val title: String,
        @field:Json(name = "offers")
		val offers: List<Offer> = emptyList(),
        @field:Json(name = "moodUrl")
		val moodUrl: String?,
        @field:Json(name = "order")
        val order: Int,
        @field:Json(name = "rawValues")
        val rawValues: RawValue?
	)

    /**
     * RawValue is non-null on each offer but nullable on Category.
     */
    data class Offer(
        @field:Json(name = "overline")
		val overline: String,
        @field:Json(name = "title")
		val title: String,
        @field:Json(name = "subtitle")
		val subtitle: String,
        @field:Json(name = "images")
		val images: List<String> = emptyList(),
        @field:Json(name = "priceData")
		val priceData: PriceData,
        @field:Json(name = "detail")
		val detail: Detail,
        @field:Json(name = "rawValues")
		val rawValues: RawValue)

    /**
     * Both prices stay nullable strings; nothing here parses them to numbers.
     */
    @JsonClass(generateAdapter = true)
    data class PriceData(
        @field:Json(name = "price")
		val price: String?,
        @field:Json(name = "regularPrice")
		val regularPrice: String?
	)

    /**
     * With the generated adapter, a missing tags or contents key yields an empty list, and a
     * missing pitchIn or biocide key yields null.
     */
    @JsonClass(generateAdapter = true)
    data class Detail(
        @field:Json(name = "pitchIn")
		val pitchIn: String?,
        @field:Json(name = "tags")
		val tags: List<String> = emptyList(),
        @field:Json(name = "contents")
		val contents: List<Content> = emptyList(),
        @field:Json(name = "biocide")
		val biocide: Boolean?
	)

    /**
     * The header is required, and titles defaults to an empty list.
     */
    data class Content(
        @field:Json(name = "header")
		val header: String,
        @field:Json(name = "titles")
		val titles: List<String> = emptyList()
	)

    /**
     * The generated adapter rejects a payload missing categoryTitle or flyerPage, since neither is
     * nullable nor has a default, while priceAverage and nan may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class RawValue(
        @field:Json(name = "categoryTitle")
		val categoryTitle: String,
        @field:Json(name = "priceAverage")
		val priceAverage: Double?,
        @field:Json(name = "flyerPage")
		val flyerPage: Int,
        @field:Json(name = "nan")
        val nan: String?
    )
}
