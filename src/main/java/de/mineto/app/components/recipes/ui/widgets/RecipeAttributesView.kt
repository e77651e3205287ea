/*
 * Concrete attributes view that binds the abstract members to views in component_recipe_attributes
 * by id.
 */
package de.mineto.app.components.recipes.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import de.mineto.app.R

class RecipeAttributesView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : AbstractRecipeAttributesView(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = R.layout.component_recipe_attributes

    override val cookingTimeText: TextView
        get() = findViewById(R.id.cookingTimeTextView)
    override val difficultyText: TextView
        get() = findViewById(R.id.difficultyTextView)

    /**
     * A fresh list is built on each access. Its order sets the difficulty order: index 0 lights up
     * first.
     */
    override val difficultyViews: List<ImageView>
        get() = listOf(
                findViewById<ImageView>(R.id.difficultyImageOne),
                findViewById<ImageView>(R.id.difficultyImageTwo),
                findViewById<ImageView>(R.id.difficultyImageThree)
        )

    override val cookingTimeImage: ImageView
        get() = findViewById(R.id.cookingTimeImageView)
}
