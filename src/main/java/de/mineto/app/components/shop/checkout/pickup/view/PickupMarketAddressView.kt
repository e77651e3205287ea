/*
 * Presents the pickup market as three lines (name, owner and address) on a light gray vertical
 * layout inflated from component_address_view; the fragment passes it with model.pickupMarket to
 * PickupMarketAddressViewBinder.
 */
package de.mineto.app.components.shop.checkout.pickup.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setTextOrHide
import de.mineto.app.ui.widgets.FontTextView

class PickupMarketAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_address_view, this)
        orientation = VERTICAL
        setBackgroundColor(context.color(R.color.app_gray_light))
    }

    var marketName: CharSequence?
        get() = findViewById<FontTextView>(R.id.titleView).text
        set(value) {
            // Each line goes through setTextOrHide on its own; the container itself never changes
            // visibility here, unlike PhoneNumberView.
            findViewById<FontTextView>(R.id.titleView).setTextOrHide(value)
        }

    var marketOwnerName: CharSequence?
        get() = findViewById<TextView>(R.id.firstSubtitleView).text
        set(value) {
            findViewById<TextView>(R.id.firstSubtitleView).setTextOrHide(value)
        }

    var marketAddress: CharSequence?
        get() = findViewById<TextView>(R.id.secondSubtitleView).text
        set(value) {
            findViewById<TextView>(R.id.secondSubtitleView).setTextOrHide(value)
        }
}
