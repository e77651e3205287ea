/*
 * An offer grid cell. It inflates its layout into itself, and each property then writes its value
 * into a child view found by id. The pin state switches the icon, background and label colour. The
 * discount text decides whether the discount-and-price pair or the plain price is shown. Click
 * callbacks are attached to the content area and the pin button.
 */
package de.mineto.app.components.stationary.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import de.mineto.app.R
import de.mineto.app.ui.widgets.SmartProductImageView

class StationaryOfferGridView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The other constructors delegate here, so inflation always runs before any property
        // setter calls findViewById.
        inflate(context, R.layout.component_stationary_offer_grid_view, this)
    }

    var image: String? = null
        set(value) {
            field = value
            // The backing field keeps the last value, so the getter returns it without reading the
            // image view.
            findViewById<SmartProductImageView>(R.id.imageView).setImageData(R.drawable.ic_prod_placeholder, value)
        }
    /**
     * The initializer does not call the setter, so the views keep their inflated look until pinned
     * is first assigned.
     */
    var pinned: Boolean = false
        set(isPinned) {
            field = isPinned
            if (isPinned) {
                findViewById<ImageView>(R.id.pinButton).setImageResource(R.drawable.ic_check_white)
                findViewById<LinearLayout>(R.id.pinButtonContainer).setBackgroundResource(R.drawable.offer_add_to_shopping_list_green_bg)
                findViewById<TextView>(R.id.pinButtonLabel).setTextColor(ContextCompat.getColor(context, R.color.app_white))
            } else {
                findViewById<ImageView>(R.id.pinButton).setImageResource(R.drawable.ic_plus_grey)
                findViewById<LinearLayout>(R.id.pinButtonContainer).setBackgroundResource(R.drawable.offer_add_to_shopping_list_white_bg)
                findViewById<TextView>(R.id.pinButtonLabel).setTextColor(ContextCompat.getColor(context, R.color.app_gray))
            }
        }

    /**
     * The getter reads the TextView, so assigning null returns empty text rather than null.
     */
    var discount: CharSequence?
        get() = findViewById<TextView>(R.id.discountView).text
        set(value) {
            findViewById<TextView>(R.id.discountView).text = value

            // For example, "-20%" shows discountView and priceViewWithDiscount and hides
            // priceView, while null, "" or "  " shows only priceView.
            val discountAndPrice = value != null && value.isBlank().not()

            if (discountAndPrice) {
                listOf(findViewById<TextView>(R.id.discountView), findViewById<TextView>(R.id.priceViewWithDiscount)).forEach {
                    it.visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.priceView).visibility = View.GONE
            } else {
                listOf(findViewById<TextView>(R.id.discountView), findViewById<TextView>(R.id.priceViewWithDiscount)).forEach {
                    it.visibility = View.GONE
                }
                findViewById<TextView>(R.id.priceView).visibility = View.VISIBLE
            }
        }
    var info: CharSequence?
        get() = findViewById<TextView>(R.id.infoView).text
        set(value) {
            findViewById<TextView>(R.id.infoView).text = value
        }

    var price: CharSequence?
        get() = findViewById<TextView>(R.id.priceView).text
        set(value) {
            findViewById<TextView>(R.id.priceView).text = value
            // Writes the same text to both price views, so whichever one the discount setter left
            // visible shows it, in either call order.
            findViewById<TextView>(R.id.priceViewWithDiscount).text = value
        }

    var title: CharSequence?
        get() = findViewById<TextView>(R.id.titleView).text
        set(value) {
            findViewById<TextView>(R.id.titleView).text = value
        }

    fun setOnOfferClickListener(onClick: () -> Unit) {
        // Each call replaces the previous listener.
        findViewById<RelativeLayout>(R.id.contentContainer).setOnClickListener { onClick() }
    }

    fun setOnPinClickListener(onClick: (Boolean) -> Unit) {
        findViewById<LinearLayout>(R.id.pinButtonContainer).setOnClickListener {
            // Toggles before the callback, so it receives the new state, for example false becomes
            // true and true is passed. The setter also restyles the button.
            pinned = !pinned
            onClick(pinned)
        }
    }
}
