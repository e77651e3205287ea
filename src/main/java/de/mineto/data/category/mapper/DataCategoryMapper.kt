/*
 * Converts data-layer categories into domain categories field by field.
 */
package de.mineto.data.category.mapper

import de.mineto.common.Mapper
import de.mineto.data.category.model.DataCategory
import de.mineto.domain.category.model.Category
import javax.inject.Inject

class DataCategoryMapper @Inject constructor() : Mapper<DataCategory, Category> {

    override fun map(from: DataCategory): Category {
        // Children go through map recursively, so nested trees of any depth are converted, and a
        // null child list stays null.
        return Category(
            from.id,
            from.name,
            from.slug,
            from.productCount,
            from.imageUrl,
            from.childCategories?.map { map(it) }
        )
    }
}
