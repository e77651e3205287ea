package de.mineto.app.components.category.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * PresentationCategory in a form that can be put into a Bundle.
 */
@Parcelize
data class ParcelableCategory(
    val id: String,
    val name: String,
    val slug: String,
    val productCount: Int?,
    val imageUrl: String?,
    val childCategories: List<ParcelableCategory>,
    val level: Int,
    val type: String
) : Parcelable
