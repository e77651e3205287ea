/*
 * Parcelable category tree node whose child categories nest recursively, with UNDEFINED as a
 * shared placeholder that has only the ID_UNDEFINED id.
 */
package de.mineto.app.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category @JvmOverloads constructor(
    val id: String?,
    val name: String? = null,
    val imageUrl: String? = null,
    val childCategories: List<Category> = emptyList(),
    val level: Int? = 0
) : Parcelable {

    companion object {
        @JvmField
        val UNDEFINED = Category(id = CategoryIds.ID_UNDEFINED)
    }

}
