/*
 * Shows one preparation step by inflating its item layout into itself, then writing the step
 * number through a format string and the description into text views. A separator divider stays
 * visible until hideDivider is called.
 */
package de.mineto.app.components.recipes.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.AttrRes

import de.mineto.app.R
import de.mineto.app.extensions.setGone

/**
 * Component that visualizes number of step and its description.
 */
class RecipePreparationStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    var numberOfStep: Int? = null
        set(value) {
            field = value
            numberOfStepView.text = context.getString(R.string.recipes_detail_preparation_step_format, value)
        }

    var description: String? = null
        set(value) {
            field = value
            descriptionView.text = value
        }

    /**
     * These getters run findViewById on every access, so they resolve only against the children
     * that init inflated.
     */
    private val numberOfStepView: TextView get() = findViewById(R.id.numberOfStepView)
    private val descriptionView: TextView get() = findViewById(R.id.descriptionView)
    private val divider: View get() = findViewById(R.id.divider)

    init {
        inflate(context, R.layout.component_recipe_preparation_item, this)
    }

    fun hideDivider() {
        divider.setGone()
    }
}
