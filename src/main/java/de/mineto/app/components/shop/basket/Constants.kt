package de.mineto.app.components.shop.basket

/**
 * Basket related constants
 */
object Constants {
    /**
     * Maximum number of items that can be ordered at once for each [de.mineto.app.api.models.shop.Product]
     */
    const val DEFAULT_ORDER_LIMIT = 99
}
