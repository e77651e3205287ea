/*
 * Builds a full-width horizontal search result row by inflating its layout in init and setting the
 * padding, the orientation and a ripple background in code. It exposes the header image view to
 * callers and offers a setter for the title text.
 */
package de.mineto.app.components.recipes.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

import de.mineto.app.R
import de.mineto.app.utils.CompatUtils

class RecipeSearchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    fun imageView(): ImageView = findViewById(R.id.headerImage)

    init {
        inflate(context, R.layout.component_recipe_search_item, this)
        // These params apply until a parent adds the view with its own params.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        val padding = resources.getDimensionPixelSize(R.dimen.recipes_search_item_image_padding)
        // Padding is applied on the left, top and bottom, leaving the right edge flush.
        setPadding(padding, padding, 0, padding)
        // The `!!` makes construction throw if the drawable resolves to null.
        CompatUtils.setBackground(
            this,
            ContextCompat.getDrawable(context, R.drawable.default_ripple_rectangle_white_bg)!!
        )
    }

    fun title(recipeText: String) {
        recipeTitle.text = recipeText
    }

    private val recipeTitle: TextView get() = findViewById(R.id.recipeTitle)
}
