/*
 * Turns a paged recipe list into a RecyclerView with sticky section headers. Items come from
 * EndlessListAdapter through getItem: a null item becomes an animated loader row and any other
 * item becomes a recipe card. Each card gets its title, a Glide image sized to the view after
 * layout, its cooking time, its difficulty and a click handler. Categories are shown through a
 * holder whose nested adapter receives the categories list on bind. Subclasses supply getHeaderId,
 * which picks the title set in onBindHeaderViewHolder.
 */
package de.mineto.app.components.recipes.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import de.mineto.app.R
import de.mineto.app.base.adapter.EndlessListAdapter
import de.mineto.app.components.recipes.RecipeUtils
import de.mineto.app.components.recipes.models.Recipe
import de.mineto.app.components.recipes.models.RecipeCategory
import de.mineto.app.components.recipes.ui.RecipeSectionHeaderViewHolder
import de.mineto.app.components.recipes.ui.widgets.CategoryListingView
import de.mineto.app.components.recipes.ui.widgets.RecipeItemCardView
import de.mineto.app.components.recipes.ui.widgets.RecipeLoaderView
import de.mineto.app.extensions.isNotAdded
import de.mineto.app.utils.images.AkamaiUtils
import de.mineto.app.utils.images.GlideApp
import kotlin.properties.Delegates

abstract class AbstractRecipesAdapter(val fragment: Fragment,
                                      val clickListener: ClickListener,
                                      onHitLoadingBoundaryListener: EndlessListAdapter.OnHitLoadingBoundaryListener,
                                      private val onCategoryClick: ((RecipeCategory) -> Unit)? = null
) : EndlessListAdapter<Recipe>(onHitLoadingBoundaryListener), StickyRecyclerHeadersAdapter<RecipeSectionHeaderViewHolder> {

    /**
     * When true, the first-card padding moves from position 0 to position 2; it has no other
     * effect here.
     */
    var hasTeaser: Boolean = false
    val context = fragment.requireContext()
    /**
     * Any assignment, even of an equal list, redraws the whole list through notifyDataSetChanged.
     */
    var categories: List<RecipeCategory> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onBindHeaderViewHolder(holder: RecipeSectionHeaderViewHolder, position: Int) {
        // Header id 0 shows the categories title and 1 the new-recipes title; any other id, such
        // as -1, leaves the holder's title unchanged.
        when (getHeaderId(position)) {
            0L -> holder.title = R.string.recipes_overview_section_header_categories
            1L -> holder.title = R.string.recipes_overview_section_header_new_recipes
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            // A null slot stands for a page that is still loading.
            null -> VIEW_TYPE_LOADER
            else -> VIEW_TYPE_RECIPE
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecipeSectionHeaderViewHolder =
        RecipeSectionHeaderViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val view = holder.itemView
        setAnimation(view, position)

        when (getItemViewType(position)) {
            VIEW_TYPE_CATEGORY -> {
                (holder as CategoryViewHolder).adapter.data = categories
            }
            VIEW_TYPE_RECIPE -> {
                val recipe = getItem(position) ?: return
                val cardView = holder.itemView as RecipeItemCardView

                cardView.title.text = recipe.title

                val image = cardView.image
                // Posted so the size is read after layout, giving real measuredWidth and
                // measuredHeight for the cropped URL; the callback runs later, so the fragment
                // check guards against a fragment that is gone.
                image.post {
                    if (fragment.isNotAdded()) return@post
                    GlideApp.with(cardView.context)
                            .load(recipe.imageUrls.firstOrNull()?.let { AkamaiUtils.createSizedAndCroppedImageUrl(it, image.measuredWidth, image.measuredHeight) })
                            .apply(RequestOptions.placeholderOf(R.drawable.recipe_placeholder).error(R.drawable.recipe_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(image)
                }

                // True only for the first recipe card: position 2 when hasTeaser is set, otherwise
                // position 0.
                cardView.updateItemPadding(if (hasTeaser) position == 2 else position == 0)

                // Destructuring follows constructor order, so components five to seven must stay
                // max cooking time, preparation time and min cooking time; reordering Recipe's
                // fields would silently swap them.
                val (_, _, _, _, maxCookingTime, preparationTime, minCookingTime) = recipe
                val displayedCookingTime = RecipeUtils.calculateCookingTimeToDisplay(minCookingTime, maxCookingTime, preparationTime)
                cardView.recipeAttributes.apply {
                    setCookingTimeText(context.getString(R.string.recipes_cooking_time_min, displayedCookingTime))
                    setDifficultyCount(recipe.difficulty ?: 0)
                }

                cardView.setOnClickListener {
                    // Colors are read at click time from whatever the image shows then, which may
                    // still be the placeholder.
                    val detailImageColors = RecipeUtils.getRecipeDetailsImageColors(cardView.image)
                    clickListener.onRecipeClick(recipe.id, detailImageColors)
                }
            }
            VIEW_TYPE_LOADER -> {
                (holder.itemView as RecipeLoaderView).startAnimating()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CATEGORY -> CategoryViewHolder(CategoryListingView(context), onCategoryClick)
            VIEW_TYPE_RECIPE -> RecipesViewHolder(RecipeItemCardView(context))
            VIEW_TYPE_LOADER -> RecipesViewHolder(RecipeLoaderView(context))
            else -> throw IllegalArgumentException("ViewType <$viewType> is not configured!")
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops a running entry animation so the view is not reused mid-animation.
        holder.itemView.clearAnimation()
    }

    private fun setAnimation(viewToAnimate: View, position: Int) {
        // Animates only positions past the highest one animated so far: binding 0, 1 and 2
        // animates each, but scrolling back to 1 does not.
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.recipe_item_in_animation)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    /**
     * Starts at -1 so the first bind, at position 0, animates.
     */
    private var lastPosition = -1

    interface ClickListener {
        fun onRecipeClick(recipeId: String, colors: RecipeUtils.DetailColors?)
    }

    class RecipesViewHolder(val itemView: FrameLayout) : RecyclerView.ViewHolder(itemView)

    class CategoryViewHolder(val view: CategoryListingView, onCategoryClick: ((RecipeCategory) -> Unit)? = null) : RecyclerView.ViewHolder(view) {

        /**
         * Each holder owns one category adapter, attached once at creation; later binds only
         * replace its data.
         */
        val adapter = RecipeCategoryAdapter(onCategoryClick)

        init {
            view.recyclerView.adapter = adapter
        }
    }

    companion object {
        /**
         * Returned by getItemViewType and matched in onCreateViewHolder and onBindViewHolder.
         */
        const val VIEW_TYPE_CATEGORY = 0
        const val VIEW_TYPE_RECIPE = 1
        const val VIEW_TYPE_LOADER = 2
    }
}
