/*
 * Resolves a related-products container into one plaintext product plus its matching catalogue
 * products. It relies on the two injected mappers, so any exception they throw aborts the whole
 * mapping.
 */
package de.mineto.app.models.mapper

import de.mineto.api.product.model.ApiProduct
import de.mineto.app.api.models.ApiPlaintextProduct
import de.mineto.app.api.models.ApiRelatedProductsContainerV2
import de.mineto.app.components.productmapper.models.MappingProduct
import de.mineto.app.components.productmapper.models.PlaintextProduct
import de.mineto.app.components.productmapper.models.PlaintextProductMapping
import de.mineto.app.models.Product
import de.mineto.common.Mapper
import javax.inject.Inject

class ApiRelatedProductsContainerToPlaintextProductMappingMapper @Inject constructor(
    private val plaintextProductMapper: Mapper<ApiPlaintextProduct, PlaintextProduct>,
    private val productMapper: Mapper<ApiProduct, Product>
): Mapper<ApiRelatedProductsContainerV2, PlaintextProductMapping> {
  override fun map(from: ApiRelatedProductsContainerV2): PlaintextProductMapping {
    // The translated shopping-list entry becomes the mapping's plaintext product.
    val product = plaintextProductMapper.map(from.productStringTranslation)
    // Each related product goes through the Product mapper in list order and is wrapped with a
    // null second argument, so the output list has the same size and order as the input.
    val products = from.relatedProducts.map(productMapper::map).map { MappingProduct(it, null) }
    return PlaintextProductMapping(product, products)
  }
}
