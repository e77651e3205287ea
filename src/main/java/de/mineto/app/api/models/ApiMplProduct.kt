/*
 * Moshi data classes describe the JSON for one product and map it into a tree of nested classes.
 * Every property is nullable and defaults to null, so callers must null-check at each level before
 * reading deep values such as prices or image URLs. Nested classes reuse the name Embedded in
 * different scopes, and Kotlin resolves each reference to the closest enclosing one. Only @Json
 * renames keys; all other property names must match the JSON keys exactly.
 */
package de.mineto.app.api.models

import com.squareup.moshi.Json

data class ApiMplProduct(
    @Json(name = "_embedded")
    val embedded: Embedded? = null,
    val attributes: Attributes? = null,
    val brand: Brand? = null,
    val media: Media? = null,
    val description: String? = null,
    val hasVariants: Boolean? = null,
    val id: String? = null,
    val nan: String? = null,
    val productName: String? = null
) {
    data class Embedded(
        val articles: List<Article>? = null,
        val categories: List<Category>? = null
    ) {
        data class Article(
            @Json(name = "_embedded")
            val embedded: Embedded? = null,
            val gtin: String? = null,
            val id: String? = null
        ) {
            data class Embedded(
                val listing: Listing? = null,
                val merchant: Merchant? = null
            ) {
                data class Listing(
                    val id: String? = null,
                    val version: Long? = null,
                    val limitations: Limitations? = null,
                    val pricing: Pricing? = null
                ) {
                    data class Limitations(
                        val bulkyGoodsShare: Int? = null,
                        val orderLimit: Int? = null
                    )

                    data class Pricing(
                        val basePrice: Int? = null,
                        val currency: String? = null,
                        val currentRetailPrice: Int? = null,
                        val discount: Discount? = null,
                        val grammage: String? = null,
                        val totalRefund: Int? = null
                    ) {
                        /**
                         * validFrom and validTo stay raw strings; nothing here parses them, so
                         * callers comparing dates must parse them first.
                         */
                        data class Discount(
                            val discountRate: Int? = null,
                            val regularPrice: Int? = null,
                            val validFrom: String? = null,
                            val validTo: String? = null
                        )
                    }
                }

                data class Merchant(
                    val id: String? = null,
                    val name: String? = null,
                    val type: String? = null
                )
            }
        }

        /**
         * primary is a nullable Boolean, so a filter like primary == true treats both null and
         * false as non-primary.
         */
        data class Category(
            val id: String? = null,
            val primary: Boolean? = null
        )
    }

    data class Attributes(
        val alcoholInPercent: Float? = null
    )

    data class Brand(
        val name: String? = null
    )

    data class Media(
        val images: List<Image>? = null
    ) {
        data class Image(
            @Json(name = "_links")
            val links: Links? = null
        ) {
            data class Links(
                val self: Self? = null
            ) {
                /**
                 * An image URL sits at media?.images?.get(i)?.links?.self?.href, and any step
                 * along that path may be null.
                 */
                data class Self(
                    val href: String? = null
                )
            }
        }
    }
}
