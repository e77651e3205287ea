/*
 * Converts a domain category and its whole subtree into presentation models. It recurses through
 * the children and records each node's depth.
 */
package de.mineto.presentation.category.model

import de.mineto.common.Mapper
import de.mineto.domain.category.model.Category
import javax.inject.Inject

class PresentationCategoryMapper @Inject constructor() :
    Mapper<Category, PresentationCategory> {
    override fun map(from: Category): PresentationCategory {
        return from.map()
    }

    /**
     * Depth grows by one per generation: the root is 0, its children 1, and grandchildren 2. A
     * null slug becomes an empty string, and null children become an empty list.
     */
    private fun Category.map(level: Int = 0): PresentationCategory {
        return PresentationCategory(
            id = id,
            name = name,
            slug = slug ?: "",
            productCount = productCount,
            imageUrl = imageUrl,
            childCategories = this.childCategories?.map { it.map(level + 1) } ?: listOf(),
            level = level
        )
    }
}
