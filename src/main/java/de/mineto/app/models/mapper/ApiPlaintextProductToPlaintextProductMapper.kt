/*
 * Converts a shopping-list entry into a PlaintextProduct, and rejects entries missing either an
 * item or a quantity.
 */
package de.mineto.app.models.mapper

import de.mineto.app.api.models.ApiPlaintextProduct
import de.mineto.app.components.productmapper.models.PlaintextProduct
import de.mineto.app.components.productmapper.models.PlaintextUnit
import de.mineto.common.Mapper
import javax.inject.Inject

class ApiPlaintextProductToPlaintextProductMapper @Inject constructor() : Mapper<ApiPlaintextProduct, PlaintextProduct> {

  override fun map(from: ApiPlaintextProduct): PlaintextProduct {
    // Both fields are needed as non-null constructor arguments, so the mapping throws instead of
    // producing a partial product.
    if (from.item == null || from.quantity == null) {
      throw IllegalArgumentException("Cannot map product data from shopping list")
    }
    // A missing unit still yields a PlaintextUnit, wrapping null text.
    return PlaintextProduct(from.item, from.quantity, PlaintextUnit(from.unit?.text))
  }
}
