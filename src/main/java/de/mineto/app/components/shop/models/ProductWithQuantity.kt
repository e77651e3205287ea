/*
 * Pairs a product with a count of that product.
 */
package de.mineto.app.components.shop.models

import de.mineto.app.models.Product

interface ProductWithQuantity
{

    val product: Product

    val quantity: Int
}
