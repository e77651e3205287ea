/*
 * Placeholder row with the same padding and background as a non-first recipe row, holding a
 * progress animation. The animation view is only made visible when startAnimating is called.
 */
package de.mineto.app.components.recipes.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import de.mineto.app.R
import de.mineto.app.extensions.dimensionPixelSize
import de.mineto.app.extensions.setVisible
import de.mineto.app.ui.widgets.ReweProgressAnimationView

/**
 * This view mimics a [RecipeItemCardView].
 */
class RecipeLoaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.component_recipe_loader_item, this)

        // In the layout editor preview, the layout params and the card radius are left unset.
        if (!isInEditMode) {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            findViewById<CardView>(R.id.cardView).radius = resources.getDimension(R.dimen.recipes_item_radius)
        }

        val paddingSize = context.dimensionPixelSize(R.dimen.recipes_list_padding)

        // A top padding of 0 matches a recipe row that is not first in the list.
        setPadding(paddingSize, 0, paddingSize, paddingSize)

        clipToPadding = false
        setBackgroundResource(R.color.background)
    }

    /**
     * This only calls setVisible on the animation view.
     */
    fun startAnimating() = findViewById<ReweProgressAnimationView>(R.id.progressAnimationView).setVisible()
}
