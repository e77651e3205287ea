/*
 * For each requested mapping, rebuilds its recommendations with view products taken from the
 * fetched mappings. The requested plaintext products, product ids and amount factors are kept.
 */
package de.mineto.app.models.mapper

import de.mineto.app.components.productmapper.models.MappingProduct
import de.mineto.app.components.productmapper.models.PlaintextProductMapping
import de.mineto.common.Mapper
import javax.inject.Inject

/**
 * Merges the view products of the fetched mappings into the initially requested mapped products.
 */
class RecipeDetailsPlainTextProductsMapper @Inject constructor() : Mapper<Pair<List<PlaintextProductMapping>, List<PlaintextProductMapping>>, List<PlaintextProductMapping>> {

    override fun map(from: Pair<List<PlaintextProductMapping>, List<PlaintextProductMapping>>): List<PlaintextProductMapping> {
        val requestedMappedProducts: List<PlaintextProductMapping> = from.first
        val fetchedPlainTextProductMappings: List<PlaintextProductMapping> = from.second
        val returnProducts: MutableList<PlaintextProductMapping> = mutableListOf()


        // The result has exactly one entry per requested mapping, in the same order.
        requestedMappedProducts.forEachIndexed { plainProductMappingIndex: Int, requestedProduct: PlaintextProductMapping ->
            // Mapped Products
            val updatedProductMappings: MutableList<MappingProduct> = mutableListOf()
            // A fetched mapping is matched by plaintext item first, then a recommendation by
            // product id. If either match is missing, the copied product gets a null viewProduct.
            requestedProduct.productRecommendations?.forEach { product: MappingProduct ->
                val selectedProduct: MappingProduct? = fetchedPlainTextProductMappings.find { plainProduct ->
                    plainProduct.plaintextProduct.item == requestedProduct.plaintextProduct.item
                }?.productRecommendations?.find {
                    it.product.productId == product.product.productId
                }
                // Only viewProduct comes from the fetched data, while every other product field
                // and the amount factor come from the request.
                updatedProductMappings.add(MappingProduct(product.product.copy(viewProduct = selectedProduct?.product?.viewProduct), product.calculatedAmountFactor))
            }
            // Null and empty recommendations both take the fallback. The index lookup runs only
            // when the two lists are the same size, for example 3 requested and 3 fetched, and its
            // result may itself be null.
            val productMappings: List<MappingProduct>? = updatedProductMappings.takeUnless { it.isEmpty() }
            // no mapped products: fall back to the fetched recommendations at the same index
                    ?: if (fetchedPlainTextProductMappings.size == requestedMappedProducts.size) fetchedPlainTextProductMappings[plainProductMappingIndex].productRecommendations
                    else listOf<MappingProduct>()
            returnProducts.add(PlaintextProductMapping(requestedProduct.plaintextProduct, productMappings))
        }
        return returnProducts
    }

}
