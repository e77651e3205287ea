/*
 * Shows recipe categories as colored tiles with icons. Assigning data refreshes every tile, and
 * each tile reports its category through the optional click callback.
 */
package de.mineto.app.components.recipes.adapter

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.components.recipes.RecipeUtils
import de.mineto.app.components.recipes.models.RecipeCategory
import de.mineto.app.components.recipes.ui.RecipeCategoryTileViewHolder
import de.mineto.app.components.recipes.ui.widgets.RecipeCategoryTileView
import de.mineto.app.utils.ColorCodeUtils
import kotlin.properties.Delegates

class RecipeCategoryAdapter(val onCategoryClick: ((RecipeCategory) -> Unit)? = null) : RecyclerView.Adapter<RecipeCategoryTileViewHolder>() {

    /**
     * Each assignment triggers a full redraw, whether or not the list changed.
     */
    var data: List<RecipeCategory> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecipeCategoryTileViewHolder, position: Int) {
        val recipeCategory = data[position]
        holder.view.apply {
            val context = context
            text = recipeCategory.name
            // The color is chosen by the tile's position, not by its category, so reordering data
            // recolors the tiles.
            tileColor = ColorCodeUtils.getColorFromArray(context, R.array.recipe_category_colors, position)
            setIcon(getCategoryIconDrawable(recipeCategory.code))
            // With no callback, the click does nothing.
            setOnClickListener { onCategoryClick?.invoke(recipeCategory) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecipeCategoryTileViewHolder(RecipeCategoryTileView(parent.context))

    @DrawableRes
    private fun getCategoryIconDrawable(code: String): Int = RecipeUtils.codeToDrawable[code] ?: R.drawable.ic_recipe_category_default
}
