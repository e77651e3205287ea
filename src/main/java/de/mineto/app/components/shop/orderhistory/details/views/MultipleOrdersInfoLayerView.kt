/*
 * A constraint-layout component that inflates its own layout into itself on construction. It
 * exposes the text of one info text view, plus show and hide calls for the whole layer that go
 * through the setVisible and setGone extensions.
 */
package de.mineto.app.components.shop.orderhistory.details.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import de.mineto.app.R
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

class MultipleOrdersInfoLayerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_multiple_order_info_view, this)
    }

    /**
     * Both accessors look the text view up again on every call, so the component stores no copy of
     * the text.
     */
    var multipleOrdersInfoLayerText: CharSequence
        get() = findViewById<TextView>(R.id.multipleOrdersInfoLayerTextView).text
        set(value) {
            findViewById<TextView>(R.id.multipleOrdersInfoLayerTextView).text = value
        }

    fun showMultipleOrdersInfoLayer() {
        setVisible()
    }

    fun hideMultipleOrdersInfoLayer() {
        setGone()
    }
}
