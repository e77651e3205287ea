package de.mineto.app.components.shop.search.adapters

/**
 * A [FilterContainer] is a container which is usually a Facet and its associated
 * FacetConstraints.
 */
class FilterContainer(val type: Int, val filterItems: List<FilterItem>) {

    /**
     * Throws NoSuchElementException when no HeaderItem is present; with several, the first wins.
     */
    val headerItem: HeaderItem
        get() = filterItems.first { it is HeaderItem } as HeaderItem

    /**
     * Keeps the order of filterItems and is rebuilt on every read.
     */
    val contentItems: List<ContentItem>
        get() = filterItems.asSequence()
            .filter { it is ContentItem }
            .map { it as ContentItem }
            .toList()

    companion object {
        const val TYPE_RADIO = 0
        const val TYPE_CHECK_BOX = 1
        const val TYPE_BUTTON = 2
    }
}
