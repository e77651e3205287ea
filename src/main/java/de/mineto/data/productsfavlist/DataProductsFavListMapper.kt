/*
 * Converts the data-layer fav list model into the domain one. The id, title, image URLs and both
 * count fields are copied as they are, and the list type is translated entry by entry.
 */
package de.mineto.data.productsfavlist

import de.mineto.common.Mapper
import de.mineto.data.productsfavlist.model.DataProductsFavListModel
import de.mineto.data.productsfavlist.model.DataProductsFavListType
import de.mineto.domain.productsfavlist.ProductsFavListModel
import de.mineto.domain.productsfavlist.ProductsFavListType
import javax.inject.Inject

class DataProductsFavListMapper @Inject constructor() : Mapper<DataProductsFavListModel, ProductsFavListModel> {
    override fun map(from: DataProductsFavListModel): ProductsFavListModel =
            ProductsFavListModel(
                    from.id,
                    mapType(from.type),
                    from.title,
                    from.imageUrls,
                    from.count,
                    from.countString
            )

    private fun mapType(input: DataProductsFavListType): ProductsFavListType {
        // This when has no else branch, so adding a DataProductsFavListType value stops
        // compilation until it gets a mapping here.
        return when (input) {
            DataProductsFavListType.MY_PRODUCTS -> ProductsFavListType.MY_PRODUCTS
            DataProductsFavListType.FAVORITES   -> ProductsFavListType.FAVORITES
        }
    }
}
