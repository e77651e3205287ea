package de.mineto.app.components.shop.search.adapters

/**
 * Title row above the content items of one filter group.
 */
data class HeaderItem(
    val title: String
) : FilterItem
