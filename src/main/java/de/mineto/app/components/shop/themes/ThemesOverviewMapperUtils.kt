package de.mineto.app.components.shop.themes

import de.mineto.app.api.responses.shop.themes.ApiThemeItem

/**
 * For categories [A, A, B], findCategoryPositions returns [0, 2]. Each category is taken from the
 * list itself, so indexOfFirst never returns -1 there. An empty list yields no positions.
 */
internal object ThemesOverviewMapperUtils {

    /**
     * Find all the distinct categories for the provided list of themes, maintain order.
     *
     * @receiver list of themes.
     *
     * @return list with all distinct categories in their current order, as in their occurrence
     * within the list.
     */
    fun List<ApiThemeItem>.findDistinctCategories() : List<String> = map { it.category }.distinct()

    /**
     * Find index position of the first theme of provided category.
     *
     * @receiver list of themes.
     * @param category that the theme belongs to.
     *
     * @return index in receiver theme list of the first theme belonging to specified category.
     */
    fun List<ApiThemeItem>.findFirstCategoryPosition(category: String) : Int = indexOfFirst { it.category == category }

    /**
     * Find the index positions of the first theme for every different category found in list of themes.
     *
     * @receiver list of themes.
     *
     * @return list of index positions of first themes per category
     */
    fun List<ApiThemeItem>.findCategoryPositions() : List<Int> = findDistinctCategories()
        .map { category -> this.findFirstCategoryPosition(category) }
}
