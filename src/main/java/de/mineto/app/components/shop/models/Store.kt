package de.mineto.app.components.shop.models

/**
 * Model that represents a market.
 */
data class Store(
        val storeId: String,
        val storeZipCode: String
)
