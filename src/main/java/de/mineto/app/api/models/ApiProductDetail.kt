/*
 * Models a product detail response as nested immutable data classes that Moshi maps from JSON by
 * property name. The top level holds an optional list of products plus result metadata. Each
 * product exposes identifiers, price, packaging and limit data through CommonProductProperties,
 * and groups descriptive content into nested types for product, manufacturer and consumer
 * information. Listing identity is read from the embedded listing object rather than from a
 * top-level field. Almost every property is nullable, so readers must handle absent values at
 * every level.
 */
package de.mineto.app.api.models

import com.squareup.moshi.Json

/**
 * Both properties are nullable, so a response without a products array yields null rather than an
 * empty list, and callers must treat the two cases separately.
 */
data class ApiProductDetail(
    val products: List<ApiProduct>?,
    val productDetailsResultMetaData: ApiProduct.ApiProductDetailsResultMetaData?
) {
    /**
     * articleId, productId and embedded are the only non-null constructor properties, so a product
     * cannot be built without them; every other product field may be null.
     */
    data class ApiProduct(
        val additionalAttributes: ApiAdditionalAttributes?,
        override val articleId: String,
        val consumerInformation: ApiConsumerInformation?,
        override val gtin: String?,
        override val limitationInformation: ApiLimitInformation?,
        val manufacturerInformation: ApiManufacturerInformation?,
        override val nan: String?,
        override val packagingInformation: ApiPackagingInformation?,
        override val priceInformation: ApiPriceInformation?,
        override val productId: String,
        val productInformation: ApiProductInformation?,
        override val version: Int?,
        @Json(name = "_embedded") val embedded: ApiEmbedded
    ) : CommonProductProperties {

        /**
         * Computed on each access from the embedded listing instead of being stored. Because
         * embedded and listing are both non-null, it never returns null. For example, an embedded
         * listing with id "L1" and version 3 gives listingId "L1" and listingVersion 3.
         */
        override val listingId: String
            get() = embedded.listing.id

        /**
         * Kept as Long to match ApiListing.version, which it returns unchanged.
         */
        override val listingVersion: Long
            get() = embedded.listing.version

        /**
         * Bound to the JSON key "_embedded" by the annotation on the embedded property. Here
         * listing is required while product may be missing.
         */
        data class ApiEmbedded(
            val listing: ApiListing,
            val product: ApiEmbeddedProduct?
        ) {
            data class ApiListing(
                val id: String,
                val version: Long
            )

            /**
             * Each media entry's type, URL and dimensions are optional, so an entry can exist
             * without a usable image URL.
             */
            data class ApiEmbeddedProduct(
                val mediaInformation: List<ApiEmbeddedMediaInformation>?

            ) {
                data class ApiEmbeddedMediaInformation(
                    val type: String?,
                    val mediaUrl: String?,
                    val dimensions: ApiDimensions?
                ) {
                    /**
                     * Width and height are nullable Ints, so a missing dimension stays distinct
                     * from a dimension of zero.
                     */
                    data class ApiDimensions(
                        val width: Int?,
                        val height: Int?
                    )
                }
            }
        }

        data class ApiAdditionalAttributes(
            val brandKey: String?
        )

        /**
         * Groups descriptive, dietary, nutritional and safety content. Each part is optional and
         * may be absent on its own.
         */
        data class ApiProductInformation(
            val descriptionInformation: ApiDescriptionInformation?,
            val fishInformation: ApiFishInformation?,
            val alcoholicInformation: ApiAlcoholicInformation?,
            val tradeItemMarketingMessage: String?,
            val additionalCharacteristicsDescription: String?,
            val bio: Boolean?,
            val dietType: List<ApiDietType>?,
            val nutrients: List<ApiNutrient>?,
            val allergenStatement: String?,
            val ingredientStatement: String?,
            val hazardsAndWarnings: HazardsAndWarnings?
        ) {
            data class ApiDescriptionInformation(
                val regulatedProductName: String?,
                val tradeItemDescription: ApiTradeItemDescription?,
                val productName: String?,
                val productDescription: String?,
                val productMediaInformation: ApiProductMediaInformation?
            ) {
                data class ApiTradeItemDescription(
                    val shortDescription: String?,
                    val longDescription: String?,
                    val additionalDescription: String?
                )
            }

            data class ApiFishInformation(
                val catchZoneText: List<String>?,
                val catchMethod: List<String>?
            )

            /**
             * The alcohol percentage is kept as a String, so any numeric use needs parsing.
             */
            data class ApiAlcoholicInformation(
                val percentageOfAlcoholByVolume: String?
            )

            /**
             * Pairs a code with display text. The preparation state, nutrient type, measurement
             * precision and country of origin types follow the same shape.
             */
            data class ApiDietType(
                val code: String?,
                val text: String?
            )

            data class ApiNutrient(
                val preparationState: ApiPreparationState?,
                val nutrientInformation: List<ApiNutrientInformation>?,
                val servingSize: ApiServingSize?
            ) {
                data class ApiPreparationState(
                    val code: String?,
                    val text: String?
                )

                data class ApiNutrientInformation(
                    val nutrientType: ApiNutrientType?,
                    val measurementPrecision: ApiMeasurementPrecision?,
                    val quantityContained: ApiQuantityContained?
                ) {
                    data class ApiNutrientType(
                        val code: String?,
                        val text: String?
                    )

                    data class ApiMeasurementPrecision(
                        val code: String?,
                        val text: String?
                    )

                    /**
                     * The contained quantity is a String, not a number. Its unit comes as a code
                     * plus long and short display texts.
                     */
                    data class ApiQuantityContained(
                        val value: String?,
                        val oum: String?,
                        val uomLongText: String?,
                        val uomShortText: String?
                    )
                }

                data class ApiServingSize(
                    val value: String?,
                    val uom: String?,
                    val uomLongText: String?,
                    val uomShortText: String?
                )
            }

            /**
             * hazardPictograms is the only list property in this file declared non-null; the
             * signal word and phrase codes stay nullable.
             */
            data class HazardsAndWarnings(
                // Non-null; defaults to an empty list when not given.
                val hazardPictograms: List<String> = emptyList(),
                val signalWord: String?,
                val riskPhraseCode: String?,
                val safetyPhrasesCode: String?,
                val ageVerification: String?
            )
        }

        data class ApiManufacturerInformation(
            val manufacturer: ApiManufacturer?,
            val tradeItemCountryOfOrigin: ApiTradeItemCountryOfOrigin?
        ) {
            data class ApiManufacturer(
                val name: String?,
                val communicationAddress: String?
            )

            data class ApiTradeItemCountryOfOrigin(
                val code: String?,
                val text: String?
            )
        }

        data class ApiConsumerInformation(
            val preparationInformation: List<ApiPreparationInformation>?,
            val servingSuggestion: String?,
            val consumerUsageStorageInstructions: String?,
            val compulsoryAdditivesLabelInformation: String?
        ) {
            data class ApiPreparationInformation(
                val preparationInstructions: String?
            )
        }

        /**
         * Declared inside ApiProduct but referenced by the top-level response. Its Boolean flags
         * are nullable, so each has three states: true, false or absent.
         */
        data class ApiProductDetailsResultMetaData(
            val marketSelected: Boolean?,
            val productAvailableInSelectedMarket: Boolean?,
            val serviceType: String?
        )
    }
}
