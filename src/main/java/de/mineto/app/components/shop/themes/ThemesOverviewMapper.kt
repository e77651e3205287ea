package de.mineto.app.components.shop.themes

import de.mineto.app.api.responses.shop.themes.ApiThemeItem
import de.mineto.app.components.shop.themes.ThemesOverviewMapperUtils.findCategoryPositions

/**
 * Maps list of themes (data representation) to list of overview items (view representation).
 */
object ThemesOverviewMapper {

    /**
     * Maps list of themes to list of overview items.
     *
     * @param themes list of themes
     *
     * @return list of overview items.
     */
    fun map(themes: List<ApiThemeItem>): List<ThemesOverviewItem> {
        // A header is inserted before the first item of each category. For categories [T, T, M]
        // the result is [Header T, T, T, Header M, M]. Items of one category must be contiguous,
        // or later ones appear under another category's header. An empty list maps to an empty
        // list.
        val themesWithHeaders = themes
            .findCategoryPositions()
            .run {
                themes.flatMapIndexed { index, item ->
                    if (this.contains(index)) listOf(item.mapToHeader(), item.mapToItem())
                    else listOf(item.mapToItem())
                }
            }

        return themesWithHeaders
    }

    private fun ApiThemeItem.mapToHeader(): ThemesOverviewItem.Header = ThemesOverviewItem.Header(category)

    private fun ApiThemeItem.mapToItem(): ThemesOverviewItem.Item = ThemesOverviewItem.Item(id, name, category)
}
