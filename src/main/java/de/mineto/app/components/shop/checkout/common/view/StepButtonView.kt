/*
 * Vertical step button with a title, an optional subtitle and two dot indicators, one for when a
 * subtitle exists and one for when it does not. Its background color is kept in an Int property.
 */
package de.mineto.app.components.shop.checkout.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setTextOrHide
import kotlinx.android.synthetic.main.component_step_button_view.view.*

class StepButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // The 0 initializer bypasses this setter. Init later assigns light gray through it, so that
    // color is both stored and applied.
    var background = 0
        set(value) {
            field = value
            setBackgroundColor(value)
        }

    var buttonText: CharSequence?
        get() = buttonTitleView.text
        set(value) {
            buttonTitleView.setTextOrHide(value)
        }

    var buttonSubtitle: CharSequence?
        get() = buttonSubtitleView.text
        set(value) {
            buttonSubtitleView.setTextOrHide(value)
            // One indicator is hidden and the other shown. Unlike ItemButton, a blank " " counts
            // as a subtitle here and keeps buttonDotsIndicator.
            buttonDotsIndicator.setGone(value.isNullOrEmpty() == true)
            emptyDotsIndicator.setGone(value.isNullOrEmpty() != true)
        }

    init {
        View.inflate(context, R.layout.component_step_button_view, this)
        gravity = Gravity.CENTER_VERTICAL
        orientation = VERTICAL
        background = context.color(R.color.app_gray_light)
    }
}
