/*
 * White vertical card for the overall delivery summary, with transition animations enabled. It
 * holds a title and price in FontTextViews plus a child container that callers fill with entry
 * rows. The container is exposed as a field, and cleanOverallSummaryChildContainer empties it
 * before rows are added again.
 */
package de.mineto.app.components.shop.checkout.delivery.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.enableTransitionAnimations
import de.mineto.app.extensions.showFullTextToastIfEllipsized
import de.mineto.app.ui.widgets.FontTextView

class DeliveryOverallSummaryView @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.component_checkout_delivery_overall_summary, this)
        setBackgroundColor(context.color(R.color.app_white))
        orientation = VERTICAL
        enableTransitionAnimations()
    }

    /**
     * Must stay below the init block, because property initializers and init blocks run in
     * declaration order. Placed above it, the lookup would run before inflation and fail during
     * construction.
     */
    val overallSummaryChildContainer: LinearLayout = findViewById(R.id.overallSummaryChildContainerView)

    var overallSummaryTitle: CharSequence?
        get() = findViewById<FontTextView>(R.id.overallSummaryTitleView).text
        set(value) {
            findViewById<FontTextView>(R.id.overallSummaryTitleView).text = value
        }

    var overallSummaryPrice: CharSequence?
        get() = findViewById<FontTextView>(R.id.overallSummaryPriceView).text
        set(value) {
            findViewById<FontTextView>(R.id.overallSummaryPriceView).text = value
        }

    fun overallSummaryTitleEllipsized() = findViewById<FontTextView>(R.id.overallSummaryTitleView).showFullTextToastIfEllipsized()

    fun cleanOverallSummaryChildContainer() {
        // Looks the container up again by id instead of using the field. Both refer to the same
        // view.
        findViewById<LinearLayout>(R.id.overallSummaryChildContainerView).removeAllViews()
    }
}
