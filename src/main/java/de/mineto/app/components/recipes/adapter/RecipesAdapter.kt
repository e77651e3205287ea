package de.mineto.app.components.recipes.adapter

import androidx.fragment.app.Fragment
import de.mineto.app.base.adapter.EndlessListAdapter
import de.mineto.app.components.recipes.models.RecipeCategory

/**
 * With one section, header id -1 matches neither case in onBindHeaderViewHolder, so no header
 * title is ever set.
 */
class RecipesAdapter(
        fragment: Fragment,
        clickListener: AbstractRecipesAdapter.ClickListener,
        onHitLoadingBoundaryListener: EndlessListAdapter.OnHitLoadingBoundaryListener,
        onCategoryClick: ((RecipeCategory) -> Unit)? = null
) : AbstractRecipesAdapter(fragment, clickListener, onHitLoadingBoundaryListener, onCategoryClick) {

    // since we always have only one section, we return same ID in every case
    override fun getHeaderId(position: Int): Long = -1
}
