/*
 * Shows recipe search results as RecipeSearchItemView rows on top of EndlessListAdapter, which
 * also supplies the loading and empty rows. getItemViewType gives each non-null item
 * RECIPE_SEARCH_VIEW_TYPE, and onCreateViewHolder builds a search row for that type.
 * onBindViewHolder fills in the title and a square image and routes taps to ClickListener, while
 * other view types and null items are left to the base class.
 */
package de.mineto.app.components.recipes.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import de.mineto.app.R
import de.mineto.app.base.adapter.EndlessListAdapter
import de.mineto.app.components.recipes.RecipeUtils
import de.mineto.app.components.recipes.models.Recipe
import de.mineto.app.components.recipes.ui.widgets.RecipeSearchItemView
import de.mineto.app.extensions.dimensionPixelSize
import de.mineto.app.utils.images.AkamaiUtils
import de.mineto.app.utils.images.GlideApp

class RecipesSearchAdapter(
    val context: Context,
    val clickListener: ClickListener,
    onHitLoadingBoundaryListener: EndlessListAdapter.OnHitLoadingBoundaryListener
) : EndlessListAdapter<Recipe>(onHitLoadingBoundaryListener) {
    /**
     * Read once at construction and used as both width and height, so every requested image is a
     * square crop of this pixel size.
     */
    val searchImageSize = context.dimensionPixelSize(R.dimen.recipes_search_item_image_size)

    interface ClickListener {
        fun onSearchResultClick(recipeId: String, detailColors: RecipeUtils.DetailColors)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        val viewType = getItemViewType(position)
        // 1001 and 1000 are the base adapter's non-item view types
        if (item == null || viewType == EndlessListAdapter.VIEW_TYPE_LOADING || viewType == EndlessListAdapter.VIEW_TYPE_EMPTY) {
            return
        }

        // The cast holds because this class gives a non-null item RECIPE_SEARCH_VIEW_TYPE, and
        // onCreateViewHolder builds that type as a RecipeSearchItemView.
        val searchView = holder.itemView as RecipeSearchItemView
        val imageView = searchView.imageView()
        // Only the first image is used. With no images, sizedUrl is null, and because placeholder
        // and error use the same drawable, the row then shows that drawable.
        val imageUrl = item.imageUrls.firstOrNull()
        val sizedUrl = imageUrl?.let {
            AkamaiUtils.createSizedAndCroppedImageUrl(
                it,
                searchImageSize,
                searchImageSize
            )
        }

        searchView.title(item.title)

        // The listener is set again on every bind, so a recycled row reports its current item. The
        // colors are read from the image view at tap time, not at bind time.
        searchView.setOnClickListener {
            val imageColors = RecipeUtils.getRecipeDetailsImageColors(searchView.imageView())
            clickListener.onSearchResultClick(item.id, imageColors)
        }

        GlideApp.with(imageView.context)
            .load(sizedUrl)
            .apply(
                RequestOptions
                    .placeholderOf(R.drawable.search_recipe_placeholder)
                    .error(R.drawable.search_recipe_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(imageView)


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        RECIPE_SEARCH_VIEW_TYPE -> RecipesViewHolder(RecipeSearchItemView(context))
        else -> super.onCreateViewHolder(parent, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            null -> super.getItemViewType(position)
            else -> RECIPE_SEARCH_VIEW_TYPE
        }
    }

    class RecipesViewHolder(
        recipeSearchItemView: ViewGroup
    ) : RecyclerView.ViewHolder(recipeSearchItemView)

    companion object {
        const val RECIPE_SEARCH_VIEW_TYPE = 0
    }
}
