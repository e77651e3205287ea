/*
 * Vertical, vertically centered view with a title and an optional subtitle line.
 */
package de.mineto.app.components.shop.checkout.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setPaddings
import kotlinx.android.synthetic.main.component_delivery_item_button.view.*

class ItemButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_delivery_item_button, this)
        setPaddings(16)
        gravity = Gravity.CENTER_VERTICAL
        orientation = VERTICAL
    }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.text = value
            // Hiding keys on isNullOrBlank, so a subtitle of " " hides the line while the getter
            // still returns that text.
            subtitleView.setGone(value.isNullOrBlank())
        }
}
