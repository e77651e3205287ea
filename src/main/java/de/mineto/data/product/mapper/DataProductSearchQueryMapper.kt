/*
 * Translates a domain product search into the data-layer query, copying term, page size and page,
 * and converting the search type.
 */
package de.mineto.data.product.mapper

import de.mineto.common.Mapper
import de.mineto.data.product.model.DataProductSearchQuery
import de.mineto.data.product.model.DataProductSearchType
import de.mineto.domain.product.model.ProductSearch
import de.mineto.domain.product.model.ProductSearchType

import javax.inject.Inject

class DataProductSearchQueryMapper @Inject constructor() : Mapper<ProductSearch, DataProductSearchQuery> {

    override fun map(from: ProductSearch): DataProductSearchQuery = with(from) {
        // As an expression, this when must be exhaustive, so CATEGORY is the only type handled;
        // any new search type needs its own branch here to compile.
        when (type) {
            ProductSearchType.CATEGORY -> DataProductSearchQuery(
                term = term,
                type = DataProductSearchType.CATEGORY,
                objectsPerPage = objectsPerPage,
                page = page
            )
        }
    }
}
