/*
 * A footer component that inflates its layout into itself on construction and exposes a title and
 * a price as text properties. It also offers calls that show or hide the whole footer through the
 * setVisible and setGone extensions.
 */
package de.mineto.app.components.shop.orderhistory.details.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import de.mineto.app.R
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

class OrderDetailFooterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_order_history_detail_footer, this)
    }

    /**
     * Each property reads and writes the text view directly, looking it up by id on every access,
     * so the footer keeps no separate copy of the value.
     */
    var footerTitle: CharSequence
        get() = findViewById<TextView>(R.id.orderHistorySummaryTextView).text
        set(value) {
            findViewById<TextView>(R.id.orderHistorySummaryTextView).text = value
        }

    var footerPrice: CharSequence
        get() = findViewById<TextView>(R.id.orderHistorySummaryPriceView).text
        set(value) {
            findViewById<TextView>(R.id.orderHistorySummaryPriceView).text = value
        }

    fun showFooter() {
        setVisible()
    }

    fun hideFooter() {
        setGone()
    }

}
