/*
 * Builds the product and event entries of a tracking call from shop models and turns them into a
 * key/value map. Each factory in the companion turns one input shape into TrackingProduct entries:
 * a Product, a ProductWithQuantity line item, a basket view line item or product tracking data.
 * Gaps are filled with "not_set", "0.00", "-1" or a quantity of 1. toMap then serializes each
 * entry with AdobeProductStringMapper, joins them with commas under the products key and always
 * adds the same events value. Prices are kept as strings, and totals are quantity times unit
 * price, formatted by PriceFormatter or divided by 100.0.
 */
package de.mineto.app.components.tracking.models

import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.models.ProductWithQuantity
import de.mineto.app.components.tracking.mapper.AdobeProductStringMapper
import de.mineto.app.models.Product
import de.mineto.domain.tracking.TrackingObject

/**
 * Entries keep list order, and equality compares the wrapped list because it is the only
 * constructor property.
 */
data class TrackingProducts(private val products: List<TrackingProduct>) : TrackingObject {

    override fun toMap(): Map<String, String> {
        // The map always has exactly two keys. With serialized products a and b the products value
        // is "a,b". An empty list gives an empty string, while the events value stays the same.
        return mapOf(
            KEY_PRODUCTS to products.joinToString(",") { product -> product.toAdobeFormat() },
            KEY_EVENTS to EVENTS_VALUES
        )
    }

    /**
     * A single product entry of [TrackingProducts], serialized via [AdobeProductStringMapper].
     */
    data class TrackingProduct(
        val addSource: String = "",
        val productId: String,
        val name: String,
        val price: String,
        val savingsPercent: String,
        val quantity: String = DEFAULT_COUNT.toString(),
        val totalPrice: String,
        val savingsAmount: String,
        val type: String,
        val merchantType: String = "not_set",
        val merchantName: String = "not_set",
        val productCarrier: String = "not_set",
        val deliveryTime: String = "not_set",
        val merchantDeliveryFee: String = "not_set",
        val merchantBasketValue: String = "not_set",
        val productDeliveryFee: String = "0.00",
        val merchantFreeDeliveryThreshold: String = "0.00",
        val lineItemCounter: String = "1"
    ) {

        /**
         * Creates a new mapper on each call and hands it this whole entry, so every field,
         * defaults included, reaches the mapped string.
         */
        fun toAdobeFormat(): String {
            return AdobeProductStringMapper().map(this)
        }

        companion object {
            /**
             * Used as productId when createTrackingProduct gets no Product.
             */
            const val DEFAULT_ID = "-1"
            const val DEFAULT_COUNT = 1

            /**
             * Unlike the outer createFromProduct, quantity is required here, so totalPrice is
             * always unit price times quantity. Price and savingsPercent come from the Product
             * fallbacks in createTrackingProduct.
             */
            fun createFromProduct(product: Product, quantity: Int, type: String): TrackingProduct {
                return createTrackingProduct(
                    product = product,
                    quantity = quantity.toString(),
                    totalPrice = calculateTotalPrice(product, quantity),
                    type = type
                )
            }
        }
    }

    companion object {

        /**
         * Both keys begin with "&&", and the events value never depends on which products are
         * tracked.
         */
        private const val KEY_EVENTS = "&&events"
        private const val EVENTS_VALUES = "event236,event237,event238"

        private const val KEY_PRODUCTS = "&&products"

        /**
         * Values for the type argument of the factories, stored unchanged in TrackingProduct.type.
         */
        const val TYPE_SHOP = "online"
        const val TYPE_RECIPE = "recipe"
        const val TYPE_FREETEXT = "freetext"
        const val TYPE_SHOPPING_LIST = "fl"
        const val TYPE_STATIONARY = "stationary"
        const val TYPE_SHOPPING_LIST_HISTORY = "slhistory"

        /**
         * Returns a copy of the given products with [source] set as add source on every product.
         */
        @JvmStatic
        fun withAppActionSource(products: TrackingProducts, source: String): TrackingProducts =
            TrackingProducts(products.products.map { it.copy(addSource = source) })

        /**
         * Constructs tracking products for a given single line item.
         *
         * @param lineItem product to be transformed
         */
        @JvmStatic
        fun createFromLineItem(lineItem: ProductWithQuantity, type: String): TrackingProducts {
            // Delegates to the deprecated list variant, so the result is one entry built from the
            // Product fallbacks.
            return createFromLineItems(listOf(lineItem), type)
        }

        /**
         * Constructs tracking products for a given list of line items.
         *
         * @param T type of the products
         * @param lineItems products to be transformed
         */
        @Deprecated(
            "Never ever use this function for new tracking calls. Should be removed ASAP",
            ReplaceWith("createFromViewLineItems(lineItems: List<ViewBasket.ViewMerchantBasket.ViewLineItem>, type: String): TrackingObject")
        )
        @JvmStatic
        fun <T : ProductWithQuantity> createFromLineItems(lineItems: Iterable<T>, type: String): TrackingProducts {
            // Each item's quantity is used both as the quantity field and to multiply the unit
            // price into totalPrice.
            val products = lineItems.map { TrackingProduct.createFromProduct(it.product, it.quantity, type) }
            return TrackingProducts(products)
        }

        fun createFromViewLineItems(lineItems: List<ViewBasket.ViewMerchantBasket.ViewLineItem>, type: String): TrackingObject {

            val products = lineItems.map {

                // A missing line item, product or price counts as 0, and a missing quantity as 1,
                // so an entry is still built.
                val productPrice = it.lineItem?.product?.rawValues?.currentRetailPrice ?: 0
                val quantity = it.lineItem?.quantity ?: 1
                // The total is divided by 100.0 below. A price of 249 with quantity 2 gives 498
                // and the string "4.98".
                val totalPrice = productPrice * quantity
                it.product

                // Without a line item the entry gets an empty productId and the name "not_set".
                // Price, savings percent and savings amount become "0.00", and the merchant fields
                // fall back to "not_set".
                TrackingProduct(
                    productId = it.lineItem?.product?.productTrackingData?.id ?: "",
                    name = it.lineItem?.product?.title ?: "not_set",
                    price = "${it.lineItem?.product?.productTrackingData?.price ?: "0.00"}",
                    savingsPercent = "${it.lineItem?.product?.productTrackingData?.savingsPercent ?: "0.00"}",
                    quantity = "$quantity",
                    totalPrice = "${totalPrice / 100.0}",
                    savingsAmount = "${it.lineItem?.product?.productTrackingData?.savingsAmount ?: "0.00"}",
                    type = type,
                    merchantType = it.lineItem?.product?.productTrackingData?.merchantType ?: "not_set",
                    merchantName = it.lineItem?.product?.productTrackingData?.merchantName ?: "not_set"
                )
            }
            return TrackingProducts(products)
        }

        /**
         * The total price is the tracking price parsed as a Double times quantity, and a price
         * that does not parse counts as 0.0. Quantity defaults to 1 and addSource stays empty.
         */
        fun createFromProduct(
            tracking: de.mineto.app.api.models.shop.viewmodels.Product.ProductTrackingData,
            type: String,
            quantity: Int? = null
        ): TrackingProducts {
            val products = listOf(
                createTrackingProduct(
                    product = tracking,
                    quantity = quantity ?: TrackingProduct.DEFAULT_COUNT,
                    type = type
                )
            )
            return TrackingProducts(products)
        }

        /**
         * Constructs tracking products for a given product, event type and optional quantity.
         *
         * @param product product to be transformed
         * @param quantity quantity of how often the product is added
         */
        @Deprecated("Remove once product has complete been migrated to viewProduct")
        @JvmStatic
        @JvmOverloads
        fun createFromProduct(product: Product, type: String, quantity: Int? = null): TrackingProducts {

            // Without a quantity both quantity and totalPrice stay null, so createTrackingProduct
            // uses 1 and the unit price. savingsPercent is the first digit run of discountText, so
            // "-20 %" gives "20". If there is no digit run it falls back to product.discount.
            val products = listOf(
                createTrackingProduct(
                    product = product,
                    quantity = quantity?.toString(),
                    totalPrice = quantity?.let { calculateTotalPrice(product, it) },
                    savingsPercent = parseSavingsPercent(product.discountText),
                    savingsAmount = product.trackingData?.savingsAmount,
                    price = product.trackingData?.price,
                    type = type
                )
            )
            return TrackingProducts(products)
        }

        @Deprecated("Remove once product has complete been migrated to viewProduct")
        private fun createTrackingProduct(
            product: Product? = null,
            name: String? = null,
            price: String? = null,
            savingsPercent: String? = null,
            quantity: String? = null,
            totalPrice: String? = null,
            savingsAmount: String? = null,
            type: String
        ): TrackingProduct {

            // calculateSavings runs only when savingsAmount is null, because the elvis operator
            // evaluates its right side lazily. With regularPrice 299 and price 249 it formats 50.
            // A regularPrice of 0 or below, or no product at all, yields null and therefore
            // "0.00".
            val calculateSavings = { (product?.regularPrice ?: 0).takeIf { savings -> savings > 0 }?.let { regularPrice -> PriceFormatter.format(regularPrice - (product?.price ?: 0)) } }

            // Each explicit argument wins over the value derived from product. With neither given,
            // name becomes the formatted empty string and productId becomes "-1".
            return TrackingProduct(
                productId = product?.productId ?: TrackingProduct.DEFAULT_ID,
                name = (name ?: product?.name ?: "").formatTitle(),
                price = price ?: PriceFormatter.format(product?.price),
                savingsPercent = savingsPercent ?: PriceFormatter.format(product?.discount),
                quantity = quantity ?: TrackingProduct.DEFAULT_COUNT.toString(),
                totalPrice = totalPrice ?: PriceFormatter.format(product?.price),
                savingsAmount = savingsAmount ?: calculateSavings() ?: "0.00",
                type = type,
                merchantType = product?.viewProduct?.merchant?.type ?: "not_set",
                merchantName = product?.viewProduct?.merchant?.name ?: "not_set"
            )
        }

        private fun createTrackingProduct(
            product: de.mineto.app.api.models.shop.viewmodels.Product.ProductTrackingData,
            quantity: Int,
            type: String,
            addSource: String = ""
        ): TrackingProduct {
            // Fields are copied from the tracking data as they are, and only quantity and
            // totalPrice are computed.
            return with(product) {
                TrackingProduct(
                    addSource = addSource,
                    productId = id,
                    name = name,
                    price = price,
                    savingsPercent = savingsPercent,
                    savingsAmount = savingsAmount,
                    type = type,
                    merchantName = merchantName,
                    merchantType = merchantType,
                    quantity = quantity.toString(),
                    totalPrice = calculateTotalPrice(price.toDoubleOrNull(), quantity)
                )
            }
        }

        /**
         * Uses the Int overload with product.price, so a null price gives the formatted result of
         * 0.
         */
        private fun calculateTotalPrice(product: Product, quantity: Int): String {
            return calculateTotalPrice(product.price, quantity)
        }

        private fun calculateTotalPrice(price: Int?, quantity: Int): String {
            return PriceFormatter.format((price ?: 0) * quantity)
        }

        private fun calculateTotalPrice(price: Double?, quantity: Int): String {
            // A null price counts as 0.0, so with quantity 3 the formatter receives 0.0.
            return PriceFormatter.format((price ?: 0.0) * quantity)
        }

        private fun parseSavingsPercent(discountText: String?): String? {
            // Only the first run of digits is kept, so "1,5 %" gives "1". Text without digits, or
            // null text, returns null.
            return discountText?.let { Regex("\\d+").find(discountText)?.value }
        }
    }
}
