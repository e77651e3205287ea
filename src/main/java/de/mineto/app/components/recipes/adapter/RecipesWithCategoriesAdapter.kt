/*
 * Extends AbstractRecipesAdapter with one extra row at position 0 and no teaser, shifting every
 * data position by DATA_OFFSET. getItemCount adds that row, and getItem maps adapter position to
 * data position: for example, position 3 reads data item 2.
 */
package de.mineto.app.components.recipes.adapter

import androidx.fragment.app.Fragment
import de.mineto.app.base.adapter.EndlessListAdapter
import de.mineto.app.components.recipes.models.Recipe
import de.mineto.app.components.recipes.models.RecipeCategory

class RecipesWithCategoriesAdapter(
    fragment: Fragment,
    clickListener: AbstractRecipesAdapter.ClickListener,
    onHitLoadingBoundaryListener: EndlessListAdapter.OnHitLoadingBoundaryListener,
    onCategoryClick: ((RecipeCategory) -> Unit)? = null
) : AbstractRecipesAdapter(fragment, clickListener, onHitLoadingBoundaryListener, onCategoryClick) {

    init {

        hasTeaser = false
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) return 0

        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + DATA_OFFSET
    }

    override fun getItem(position: Int): Recipe? {
        return super.getItem(position - DATA_OFFSET)
    }

    /**
     * Splits rows into two header ids: 0 for the extra first row and 1 for every data row.
     */
    override fun getHeaderId(position: Int): Long {
        if (position == 0) {
            return 0
        }

        return 1
    }

    companion object {
        private const val DATA_OFFSET = 1
    }
}
