/*
 * Vertical container inflated from the checkout addresses layout, sized to full width and content
 * height, with transition animations switched on by a shared extension.
 */
package de.mineto.app.components.shop.checkout.delivery.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.enableTransitionAnimations

class CheckoutAddressesView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.component_checkout_addresses, this)
        orientation = VERTICAL
        // These params apply when code adds the view without params of its own. A parent given
        // explicit params replaces them.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        enableTransitionAnimations()
    }
}
