/*
 * Inflates a header layout into itself on a blue background, and exposes its points text, number
 * text and two button click listeners as properties whose setters write straight to the inflated
 * child views. The child views exist once init has run, so later property writes act on them at
 * once; points and the listeners keep a backing copy, while number reads the view's text on every
 * access.
 */
package de.mineto.app.components.customer.payback.overview.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setTextOrHide
import kotlinx.android.synthetic.main.component_payback_header_view.view.*

/**
 * Payback Header View
 *
 * [RelativeLayout]
 */
class PaybackHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Payback points
     */
    var points: CharSequence? = null
        set(value) {
            field = value
            paybackPointsView.setTextOrHide(value)
        }

    /**
     * Payback number
     */
    var number: CharSequence
        get() = paybackNumberView.text
        set(value) {
            paybackNumberView.text = value
        }

    /**
     * Info button click listener
     */
    var onInfoClickListener: OnClickListener? = null
        set(listener) {
            // The field only lets the getter return the listener; the button holds the one that
            // actually fires.
            field = listener
            paybackInfoButton.setOnClickListener(listener)
        }

    /**
     * Remove Payback account button click listener
     */
    var onRemoveAccountClickListener: OnClickListener? = null
        set(listener) {
            field = listener
            removePaybackAccountButton.setOnClickListener(listener)
        }

    init {
        inflate(context, R.layout.component_payback_header_view, this)
        setBackgroundColor(context.color(R.color.payback_blue_background))
    }
}
