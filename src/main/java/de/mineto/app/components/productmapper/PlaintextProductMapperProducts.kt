package de.mineto.app.components.productmapper

import android.os.Parcelable
import de.mineto.app.components.productmapper.models.MappingProduct
import de.mineto.app.components.productmapper.models.PlaintextProductMapping
import kotlinx.parcelize.Parcelize

/**
 * Parcelable holder for a product mapping together with the current product selection and quantities.
 */
@Parcelize
data class PlaintextProductMapperProducts(
    val mapping: PlaintextProductMapping,
    var selectedProduct: MappingProduct? = mapping.productRecommendations?.firstOrNull(),
    var selectedProductPosition: Int = 0,
    var productQuantityMap: MutableMap<String, Int> = mutableMapOf()
) : Parcelable
