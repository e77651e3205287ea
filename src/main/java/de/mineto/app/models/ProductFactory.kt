package de.mineto.app.models

import de.mineto.app.api.models.ApiMplProduct
import de.mineto.app.api.models.ApiShopProduct
import de.mineto.app.api.models.shop.basket.ApiLineItem

/**
 * Factory that creates [Product] entities from various API models.
 */
interface ProductFactory {

    /**
     * Creates a [Product] from [ApiMplProduct]
     * @param product API MPL products
     * @return [Product]
     */
    fun createProduct(product: ApiMplProduct): Product

    /**
     * Creates a [Product] from [ApiShopProduct]
     * @param product API shop product
     * @return [Product]
     */
    fun createProduct(product: ApiShopProduct): Product

    /**
     * Creates a [Product] from [ApiLineItem]
     * @param lineItem shop basket line item
     * @return [Product]
     */
    fun createProduct(lineItem: ApiLineItem): Product
}
