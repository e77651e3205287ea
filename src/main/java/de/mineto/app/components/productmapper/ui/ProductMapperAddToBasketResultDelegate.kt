/*
 * Contract for setting an activity result once basket products were added.
 */
package de.mineto.app.components.productmapper.ui

interface ProductMapperAddToBasketResultDelegate {
    fun setResultIfProductsAdded()
}
