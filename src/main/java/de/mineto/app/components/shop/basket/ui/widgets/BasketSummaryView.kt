/*
 * Basket summary panel that inflates its layout and shows a title, the total price and tax text.
 * It also holds a checkout button whose look and behaviour follow canCheckout. Setting canCheckout
 * restyles the button at once. The click wrapper reads the flag again at tap time, so the flag and
 * the listener can be set in either order. isUpdating separately swaps the total price for a
 * loading frame.
 */
package de.mineto.app.components.shop.basket.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setInvisible

class BasketSummaryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_basket_overall_summary, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setBackgroundColor(context.color(R.color.app_white))
    }

    var summaryTitle: CharSequence?
        get() = (findViewById<TextView>(R.id.summaryTitleView)).text
        set(value) {
            (findViewById<TextView>(R.id.summaryTitleView)).text = value
        }

    var summaryPrice: CharSequence?
        get() = (findViewById<TextView>(R.id.summaryPriceView)).text
        set(value) {
            (findViewById<TextView>(R.id.summaryPriceView)).text = value
        }

    var taxInfo: CharSequence?
        get() = (findViewById<TextView>(R.id.taxInfoView)).text
        set(value) {
            (findViewById<TextView>(R.id.taxInfoView)).text = value
        }

    var canCheckout = false
        set(value) {
            field = value
            // This panel's enabled state and the button background are refreshed on every
            // assignment, even when the value is unchanged.
            updateCheckoutButtonState()
        }
    var isUpdating: Boolean = false
        set(value) {
            field = value
            // For true, setGone gets false for the progress frame and setInvisible gets true for
            // the price; false reverses both.
            findViewById<FrameLayout>(R.id.progressBar).setGone(!value)
            findViewById<TextView>(R.id.summaryPriceView).setInvisible(value)
        }

    private fun updateCheckoutButtonState() {
        // Only this panel's isEnabled changes here, not the button's own.
        isEnabled = canCheckout
        findViewById<BasketCheckoutButton>(R.id.checkoutButtonView).setBackgroundResource(
                if (canCheckout) R.drawable.background_checkout_button_enabled
                else R.drawable.background_checkout_button_disabled
        )
    }

    fun setOnCheckoutButtonClickListener(listener: () -> Unit) {
        // The callback is wrapped, so taps made while canCheckout is false are dropped.
        findViewById<BasketCheckoutButton>(R.id.checkoutButtonView).setOnClickListener {
            if (canCheckout) {
                listener()
            }
        }
    }

}
