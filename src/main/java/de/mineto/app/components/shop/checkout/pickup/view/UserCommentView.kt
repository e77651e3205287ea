/*
 * Renders a tappable row with a title and an optional subtitle, inflated from
 * component_pickup_item_button with padding and vertical layout; the fragment binds it with a
 * heading and the user's comment.
 */
package de.mineto.app.components.shop.checkout.pickup.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setPaddings

class UserCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.component_pickup_item_button, this)
        setPaddings(16)
        gravity = Gravity.CENTER_VERTICAL
        orientation = VERTICAL
    }

    var title: CharSequence?
        get() = findViewById<TextView>(R.id.titleView).text
        set(value) {
            findViewById<TextView>(R.id.titleView).text = value
        }

    var subtitle: CharSequence?
        get() = findViewById<TextView>(R.id.subtitleView).text
        set(value) {
            findViewById<TextView>(R.id.subtitleView).text = value
            // Only the subtitle line hides on a null or blank value; the row and the title stay,
            // unlike PhoneNumberView, where the whole view goes.
            findViewById<TextView>(R.id.subtitleView).setGone(value.isNullOrBlank())
        }
}
