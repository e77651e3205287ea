/*
 * Converts one parsed category into a DataCategory, copying fields one to one and recursing into
 * children so that the whole nested tree is converted.
 */
package de.mineto.api.category.mapper

import de.mineto.api.category.model.ApiCategory
import de.mineto.common.Mapper
import de.mineto.data.category.model.DataCategory
import javax.inject.Inject

internal class ApiCategoryMapper @Inject constructor() : Mapper<ApiCategory, DataCategory> {

    override fun map(from: ApiCategory): DataCategory = from.run {
        DataCategory(
            id = id,
            name = name,
            slug = slug,
            productCount = productCount,
            imageUrl = imageUrl,
            childCategories = childCategories?.map(::map)
        )
    }
}
