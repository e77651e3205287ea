/*
 * Converts categories between the presentation model and the Parcelable one in both directions.
 * Both functions copy field by field and recurse into childCategories. The only change of form is
 * the category type, which goes out as its enum name and comes back through CategoryType.valueOf.
 */
package de.mineto.app.components.category.model

import de.mineto.common.BidirectionalMapper
import de.mineto.presentation.category.model.CategoryType
import de.mineto.presentation.category.model.PresentationCategory

import javax.inject.Inject

/**
 * from and to are field-for-field mirrors, children included, so a round trip keeps every value.
 */
class ParcelableCategoryMapper @Inject constructor() :
    BidirectionalMapper<PresentationCategory, ParcelableCategory> {

    /**
     * Children are mapped by this same function, so a tree three levels deep is copied to three
     * levels. The type is stored as its constant name.
     */
    override fun from(from: PresentationCategory): ParcelableCategory = ParcelableCategory(
        id = from.id,
        name = from.name,
        slug = from.slug,
        productCount = from.productCount,
        imageUrl = from.imageUrl,
        childCategories = from.childCategories.map(::from),
        level = from.level,
        type = from.type.name
    )

    /**
     * CategoryType.valueOf throws IllegalArgumentException unless type is the exact name of a
     * constant, so a name that differs only in case fails.
     */
    override fun to(from: ParcelableCategory): PresentationCategory = PresentationCategory(
        id = from.id,
        name = from.name,
        slug = from.slug,
        productCount = from.productCount,
        imageUrl = from.imageUrl,
        childCategories = from.childCategories.map(::to),
        level = from.level,
        type = CategoryType.valueOf(from.type)
    )
}
