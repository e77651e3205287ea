/*
 * One order row: it inflates its layout into itself with full-width, content-height params and
 * exposes setters that the adapter calls on each bind for status color, date, label and price.
 */
package de.mineto.app.components.shop.orderhistory.overview.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.mineto.app.R

class OrderHistoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_order_history_item, this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Open orders get the green status color and all others the medium gray; the resource id is
     * resolved to a color int before it is applied.
     */
    fun setIsOpen(isOpen: Boolean) {
        val color = if (isOpen) R.color.app_green else R.color.app_gray_medium
        val drawable = ContextCompat.getColor(context, color)

        findViewById<View>(R.id.orderStatusIndicator).setBackgroundColor(drawable)
    }

    fun setOrderDate(date: String?) {
        // A null or empty date hides the date view instead of leaving a blank line; a present date
        // makes it visible again, which a recycled row needs after showing an order without a
        // date.
        if (date.isNullOrEmpty()) {
            findViewById<TextView>(R.id.orderDateView).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.orderDateView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.orderDateView).text = date
        }
    }

    fun setLabel(label: String?) {
        findViewById<TextView>(R.id.orderLabelView).text = label
    }

    fun setPrice(price: String?) {
        findViewById<TextView>(R.id.orderPriceView).text = price ?: ""
    }
}
