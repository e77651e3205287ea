/*
 * Converts one API list entry into the data-layer model. It takes the id, type and numeric count
 * from the raw values, and the title, images and text count from the top level, passing them
 * positionally in that order.
 */
package de.mineto.api.productsfavlist

import de.mineto.common.Mapper
import de.mineto.data.productsfavlist.model.DataProductsFavListModel
import de.mineto.data.productsfavlist.model.DataProductsFavListType
import javax.inject.Inject

class ApiProductsFavListsMapper @Inject constructor() :
    Mapper<ApiProductsFavListModel, DataProductsFavListModel> {
    override fun map(from: ApiProductsFavListModel) = DataProductsFavListModel(
        from.rawValues.id,
        mapType(from.rawValues.type),
        from.title,
        from.imageUrls,
        from.rawValues.count,
        from.count
    )

    /**
     * Because this when is an exhaustive expression, any new API type breaks compilation until it
     * is mapped here.
     */
    private fun mapType(input: ApiProductsFavListType): DataProductsFavListType =
        when (input) {
            ApiProductsFavListType.MY_PRODUCTS -> DataProductsFavListType.MY_PRODUCTS
            ApiProductsFavListType.FAVORITES -> DataProductsFavListType.FAVORITES
        }
}
