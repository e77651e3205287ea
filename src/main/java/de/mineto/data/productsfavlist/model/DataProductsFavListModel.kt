/*
 * Holds one fav list as the data layer receives it, before domain mapping. Only the id may be
 * null.
 */
package de.mineto.data.productsfavlist.model

data class DataProductsFavListModel(
        val id: String?,
        val type: DataProductsFavListType,
        val title: String,
        val imageUrls: List<String>,
        val count: Int,
        val countString: String)
