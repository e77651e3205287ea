/*
 * Shows a full-width, fixed-height button whose icon, title and title colour follow the view's
 * activated flag. setButtonState is the one place that stores the flag and repaints, and both init
 * and the click handler go through it. A click calls the listener set by setButtonClickListener
 * first, then flips the state.
 */
package de.mineto.app.components.benefits.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.mineto.app.R
import de.mineto.app.extensions.ContextExtensions

class BenefitStateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var buttonClickListener: (() -> Unit)? = null

    init {
        inflate(context, R.layout.component_benefit_item_button, this)
        // Width fills the parent and height comes from a dimension resource, so each instance sets
        // its own size rather than taking it from the inflated layout.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ContextExtensions.dimensionPixelSize(context, R.dimen.default_clickable_height)
        )
        isClickable = true
        // Paints the starting look so the icon and text match isActivated before the first click.
        setButtonState(isActivated)
        setOnClickListener {
            // The listener runs before the flip, so it still sees the old isActivated. The `it`
            // here is this button, so an inactive button first calls the listener and then shows
            // the check icon.
            buttonClickListener?.invoke()
            setButtonState(!it.isActivated)
        }
    }

    fun setButtonClickListener(function: () -> Unit) {
        buttonClickListener = function
    }

    fun setButtonState(activated: Boolean) {
        isActivated = activated
        // True shows the check icon, the "activated" text and green. False shows the plus icon,
        // the "activate" text and dark grey.
        if (activated) setButtonStateActivated() else setButtonStateActivate()
    }

    private fun setButtonStateActivate() {
        findViewById<ImageView>(R.id.checkIcon).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_benefits_plus))
        findViewById<TextView>(R.id.titleView).text = resources.getString(R.string.benefits_overview_button_activate)
        findViewById<TextView>(R.id.titleView).setTextColor(ContextCompat.getColor(context, R.color.app_gray_dark))
    }

    private fun setButtonStateActivated() {
        findViewById<ImageView>(R.id.checkIcon).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_benefits_check))
        findViewById<TextView>(R.id.titleView).text = resources.getString(R.string.benefits_overview_button_activated)
        findViewById<TextView>(R.id.titleView).setTextColor(ContextCompat.getColor(context, R.color.app_green))
    }
}
