/*
 * Attaches a category to each offer product by looking up its categoryId in the given map. The
 * result is a new list of copied products, and the input list is left unchanged.
 */
package de.mineto.app.api.responses.product

import de.mineto.app.api.models.shop.ApiCategory
import kotlin.jvm.JvmStatic

object ProductResponseUtils {

    @JvmStatic
    fun addCategoriesToProducts(
        categories: Map<String, ApiCategory>,
        products: List<ApiOfferProduct>
    ): List<ApiOfferProduct> {
        return products.map { product -> createProductWithCategory(categories, product) }
    }

    private fun createProductWithCategory(
        categories: Map<String, ApiCategory>,
        product: ApiOfferProduct
    ): ApiOfferProduct {
        val category = categories[product.categoryId]
        // Ids missing from the map fall back to UNDEFINED, so the copy never gets a null category.
        return product.copy(category = category ?: ApiCategory.UNDEFINED)
    }
}
