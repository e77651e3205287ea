package de.mineto.app.components.shop.themes

/**
 * Overview item of Themes to display.
 */
sealed class ThemesOverviewItem {

    /**
     * Item header.
     *
     * @property title
     */
    data class Header(val title: String) : ThemesOverviewItem()

    /**
     * View item.
     *
     * @property id
     * @property name describing the item.
     * @property category
     */
    data class Item(
        val id: String,
        val name: String,
        val category: String
    ) : ThemesOverviewItem()
}
