/*
 * Order button view with a title that acts as the button, an optional subtitle, and a switch
 * between a bright look and a default look. Enabling and styling touch only the title view, while
 * the container keeps a white background set in init.
 */
package de.mineto.app.components.shop.checkout.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setTextOrHide
import kotlinx.android.synthetic.main.component_order_button.view.*

class OrderButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Only the title view's enabled flag changes, and the container itself stays enabled.
    var buttonEnabled: Boolean
        get() = titleView.isEnabled
        set(value) {
            titleView.isEnabled = value
        }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.setTextOrHide(value)
        }

    // The false initializer writes the field without running this setter, so neither drawable is
    // applied until the property is assigned. Until then, the layout's own styling shows.
    var brightDesign: Boolean = false
        set(value) {
            field = value
            if (field) {
                titleView.setBackgroundResource(R.drawable.basket_checkout_button_bright_selector)
                titleView.setTextColor(context.color(R.color.app_gray_medium))
            } else {
                titleView.setBackgroundResource(R.drawable.basket_checkout_button_selector)
                titleView.setTextColor(context.color(R.color.selector_button_text))
            }
        }

    init {
        inflate(context, R.layout.component_order_button, this)
        gravity = Gravity.CENTER_VERTICAL
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(context.color(R.color.app_white))
    }
}
