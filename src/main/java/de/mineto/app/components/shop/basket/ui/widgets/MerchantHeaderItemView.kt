/*
 * Builds a fixed-height basket merchant header. The layout is inflated into this vertical
 * LinearLayout, and both text properties read and write the child text views directly, storing
 * nothing themselves.
 */
package de.mineto.app.components.shop.basket.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.dpInPx
import kotlinx.android.synthetic.main.component_basket_merchant_header.view.*

class MerchantHeaderItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var merchantTitle: CharSequence?
        get() = merchantTitleView.text
        set(value) {
            merchantTitleView.text = value
        }

    var shippingInfo: CharSequence?
        get() = shippingInfoView.text
        set(value) {
            shippingInfoView.text = value
        }

    init {
        inflate(context, R.layout.component_basket_merchant_header, this)
        // Fills the parent's width and sets a height of 60 dp converted to pixels; a parent that
        // adds the view with its own params replaces these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, context.dpInPx(HEIGHT_DP))
        this.orientation = LinearLayout.VERTICAL
    }
    private companion object {
        private const val HEIGHT_DP = 60
    }
}
