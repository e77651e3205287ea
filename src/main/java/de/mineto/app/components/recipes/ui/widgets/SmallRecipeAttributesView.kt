/*
 * Supplies AbstractRecipeAttributesView with the small attributes layout id and with lookups for
 * its cooking time and difficulty views.
 */
package de.mineto.app.components.recipes.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes

import de.mineto.app.R

class SmallRecipeAttributesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0
) : AbstractRecipeAttributesView(context, attrs, defStyle) {

    override val layoutId: Int
        get() = R.layout.component_recipe_attributes_small

    override val cookingTimeText: TextView
        get() = findViewById(R.id.cookingTimeTextView)

    override val cookingTimeImage: ImageView
        get() = findViewById(R.id.cookingTimeImageView)

    override val difficultyText: TextView
        get() = findViewById(R.id.difficultyTextView)

    /**
     * A new list is built on every access, always holding three images in the order one, two,
     * three, each found by findViewById at that moment.
     */
    override val difficultyViews: List<ImageView>
        get() = listOf(
            findViewById(R.id.difficultyImageOne),
            findViewById(R.id.difficultyImageTwo),
            findViewById(R.id.difficultyImageThree)
        )
}
