package de.mineto.app.components.shop.search.adapters

/**
 * Returning false removes the container from the adapter entirely.
 */
interface ItemRenderBehavior {

    /**
     * Whether or not an item should be rendered
     */
    fun shouldRenderItem(item: FilterContainer): Boolean
}
