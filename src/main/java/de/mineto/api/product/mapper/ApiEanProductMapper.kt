/*
 * Turns one EAN lookup item into a search result that carries only the item's name, stored as
 * productName.
 */
package de.mineto.api.product.mapper

import de.mineto.api.product.model.ApiEanProduct
import de.mineto.common.Mapper
import de.mineto.data.product.model.DataEanSearchResult

import javax.inject.Inject

class ApiEanProductMapper @Inject constructor() : Mapper<ApiEanProduct, DataEanSearchResult> {
    override fun map(from: ApiEanProduct): DataEanSearchResult = DataEanSearchResult(
        productName = from.name
    )
}
