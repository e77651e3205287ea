/*
 * Fixed-width toolbar checkout button showing an optional basket value, with its enabled state and
 * background both set from one flag.
 */
package de.mineto.app.components.shop.basket.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.findById
import de.mineto.app.extensions.setGone

class BasketToolbarCheckoutButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on first use, which comes after init has inflated the layout.
     */
    private val basketValueView by lazy {
        findById(R.id.basketValueView) as TextView
    }

    init {
        inflate(context, R.layout.component_checkout_button, this)
        // 120dp is converted to pixels for the width, and the height matches the parent.
        val width = context.dpInPx(120)
        layoutParams = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setPrice(price: String?) {
        basketValueView.text = price
        // A null price clears the text and passes true to setGone.
        basketValueView.setGone(price == null)
    }

    fun updateToolbarCheckoutButtonState(canCheckout: Boolean) {
        // isEnabled is set on this outer frame, while the background goes on the inner
        // toolbarCheckoutButton frame.
        isEnabled = canCheckout
        findViewById<FrameLayout>(R.id.toolbarCheckoutButton).setBackgroundResource(
                if (canCheckout) R.drawable.background_checkout_button_enabled
                else R.drawable.background_checkout_button_disabled
        )
    }
}
