/*
 * A single row of the overall summary, holding a merchant basket title and price. Each is read and
 * written through its TextView by id, and the title can also be checked for ellipsis with a shared
 * extension.
 */
package de.mineto.app.components.shop.checkout.delivery.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.showFullTextToastIfEllipsized

class DeliveryOverallSummaryEntryView @JvmOverloads constructor(context: Context,
                                                                attrs: AttributeSet? = null,
                                                                defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        // No orientation is set here, so the LinearLayout keeps its default horizontal direction.
        // No background is set either, unlike the other checkout views.
        inflate(context, R.layout.component_checkout_delivery_overall_summary_entry, this)
    }

    var merchantBasketTitle: CharSequence?
        get() = findViewById<TextView>(R.id.merchantBasketTitleView).text
        set(value) {
            findViewById<TextView>(R.id.merchantBasketTitleView).text = value
        }

    fun merchantBasketTitleEllipsized() = findViewById<TextView>(R.id.merchantBasketTitleView).showFullTextToastIfEllipsized()

    var merchantBasketPrice: CharSequence?
        get() = findViewById<TextView>(R.id.merchantBasketPriceView).text
        set(value) {
            findViewById<TextView>(R.id.merchantBasketPriceView).text = value
        }
}
