/*
 * List row that wraps a recipe card, inflated from component_recipe_item, and exposes its title,
 * image and attributes view through id lookups. The padding comes from recipes_list_padding.
 * updateItemPadding adds top padding only to the first row so that stacked rows keep even gaps.
 */
package de.mineto.app.components.recipes.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import de.mineto.app.R
import de.mineto.app.extensions.dimensionPixelSize
import de.mineto.app.utils.SupportVersion

class RecipeItemCardView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val title: TextView
        get() = findViewById(R.id.titleTextView)
    val recipeAttributes: SmallRecipeAttributesView
        get() = findViewById(R.id.recipeAttributesView)
    val image: ImageView
        get() = findViewById(R.id.headerImage)

    /**
     * Set once in init, and used by updateItemPadding to recompute padding for each row.
     */
    val paddingSize: Int

    init {
        View.inflate(context, R.layout.component_recipe_item, this)

        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        if (SupportVersion.isAtLeast21Lollipop()) {
            findViewById<CardView>(R.id.cardView).elevation = context.dimensionPixelSize(R.dimen.recipes_item_elevation).toFloat()
        }

        paddingSize = context.dimensionPixelSize(R.dimen.recipes_list_padding)

        setBackgroundResource(R.color.background)
        clipToPadding = false
    }

    /**
     * With padding p, the first row gets p on all sides and the others get 0 on top. The space
     * between two cards is then the p bottom padding of the row above, matching the p above the
     * first row.
     */
    fun updateItemPadding(isFirstItem: Boolean) {
        if (isFirstItem) {
            setPadding(paddingSize, paddingSize, paddingSize, paddingSize,)
        } else {
            setPadding(paddingSize, 0, paddingSize, paddingSize)
        }
    }
}
