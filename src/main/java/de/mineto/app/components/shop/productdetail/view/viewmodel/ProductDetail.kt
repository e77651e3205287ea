/*
 * Holds the data for one product detail view as immutable values, with ProductDetail grouping
 * optional sections as nested types: product summary, images, variants, detail tables, payback,
 * safety sheet, warning and delivery. Nearly every field is nullable and defaults to null, so
 * callers can build a partial instance with named arguments, and readers must null-check each
 * section before using it. Fields without defaults must be given on construction: Variant.stock,
 * CostsTable.rows, and the title and message of SafetyAndDataSheet and WarningDetail.
 */
package de.mineto.app.components.shop.productdetail.view.viewmodel

/**
 * A plain class rather than a data class, so two instances compare by reference and there is no
 * generated copy or toString.
 */
class ProductDetail (
        val product: Product? = null,
        val imageUrls: List<String>? = null,
        val variantCollection: VariantCollection? = null,
        val detailTables: List<DetailTable>? = null,
        val availabilityHint: String? = null,
        val disclaimer: String? = null,
        val payback: Payback? = null,
        val safetyAndDataSheet: SafetyAndDataSheet? = null,
        val warningDetail: WarningDetail? = null,
        val deliveryDetails: DeliveryDetails? = null,
        val brand: String? = null
){
    /**
     * Price fields here are Strings, while the numeric price values are kept separately in
     * rawValues.
     */
    data class Product (
            val title: String? = null,
            val subtitle: String? = null,
            val depositLabel: String? = null,
            val price: String? = null,
            val imageURL: String? = null,
            val tags: List<String>? = null,
            val discount: Discount? = null,
            val rawValues: RawValues? = null,
            val merchant: Merchant? = null
    ){
        /**
         * The prices here are Ints, unlike the String prices in Product and Discount.
         */
        data class RawValues (
                val listingId: String? = null,
                val productId: String? = null,
                val articleId: String? = null,
                val nan: String? = null,
                val currentRetailPrice: Int? = null,
                val listingVersion: Long? = null,
                val regularPrice: Int? = null,
                val orderLimit: Int? = null,
                val hasVariants: Boolean? = null
        )

        data class Discount (
                val regularPrice: String? = null,
                val savings: String? = null,
                val validTo: String? = null
        )

        data class Merchant (
                val name: String? = null,
        val type: String? = null
        )
    }

    /**
     * selectedIndex defaults to 0 but is still nullable, so an explicit null overrides that
     * default.
     */
    data class VariantCollection (
            val title: String? = null,
            val selectedIndex: Int? = 0,
            val variants: List<Variant>? = null
    ){
        /**
         * stock has no default, so every Variant must pass it, even when the value is null.
         */
        data class Variant (
                val listingId: String? = null,
                val name: String? = null,
                val stock: Int?
        )
    }

    data class DetailTable(
            val title: String? = null,
            val rows: List<Row>? = null
    ){
        /**
         * Same shape as CostsTable.Row but a separate type, so values of one cannot be used as the
         * other.
         */
        data class Row(
                val cells: List<Cell>? = null,
                val type: String? = null
        ){
            data class Cell(
                    val text: String? = null,
                    val type: String? = null
            )
        }

    }
    data class Payback (
            val points: Int? = null,
            val description: String? = null
    )

    data class DeliveryDetails (
            val offeredBy: String? = null,
            val deliveredBy: String? = null,
            val merchantImageUrl: String? = null,
            val carrier: String? = null,
            val time: String? = null,
            val costsTables: List<CostsTable>? = null
    ){
        /**
         * rows is non-nullable and has no default, so each CostsTable needs a list, which may be
         * empty.
         */
        data class CostsTable(
                val title: String? = null,
                val rows: List<Row>
        ) {
            data class Row(
                    val cells: List<Cell>? = null,
                    val type: String? = null
            ) {
                data class Cell(
                        val text: String? = null,
                        val type: String? = null
                )
            }
        }
    }

    /**
     * title and message are required and non-null, while url may be left out.
     */
    data class SafetyAndDataSheet(
            val title: String,
            val message: String,
            val url: String? = null
    )

    /**
     * pictograms defaults to an empty list rather than null, so it can be iterated without a null
     * check.
     */
    data class WarningDetail(
            val title: String,
            val message: String,
            val pictograms: List<String> = emptyList()
    )
}
