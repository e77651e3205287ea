/*
 * Builds a full-width, clickable checkout container: it inflates its layout, uses the default
 * clickable height as its minimum, applies the selector background and pads the sides and bottom
 * by the basket item gap.
 */
package de.mineto.app.components.shop.basket.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import de.mineto.app.R
import de.mineto.app.extensions.dimensionPixelSize
import de.mineto.app.utils.CompatUtils

class BasketCheckoutButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_basket_checkout_button, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        minimumHeight = context.dimensionPixelSize(R.dimen.default_clickable_height)
        // The !! throws if the drawable cannot be loaded.
        CompatUtils.setBackground(this, ContextCompat.getDrawable(context, R.drawable.basket_checkout_button_selector)!!)
        val sidePadding = context.dimensionPixelSize(R.dimen.basket_item_gap)
        setPadding(sidePadding, 0, sidePadding, sidePadding)
        // Lets the container itself take taps, so the selector can show its pressed state.
        isClickable = true
    }

}
