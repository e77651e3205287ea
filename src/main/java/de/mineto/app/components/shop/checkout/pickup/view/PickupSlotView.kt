/*
 * Displays the chosen pickup slot as a title and two subtitle lines on a white card with top
 * padding, inflated from component_pickup_date_view. The fragment binds it through
 * PickupSlotViewBinder and sets a click listener on the whole card that starts slot selection.
 */
package de.mineto.app.components.shop.checkout.pickup.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setPaddings
import de.mineto.app.ui.widgets.FontTextView

/**
 * Pickup slot card. Only the title sets visibility for the whole card; the subtitles may be blank.
 */
class PickupSlotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_pickup_date_view, this)
        setPaddings(top = 12)
        orientation = VERTICAL
        setBackgroundColor(context.color(R.color.app_white))
    }

    var title: CharSequence?
        get() = findViewById<FontTextView>(R.id.titleView).text
        set(value) {
            findViewById<FontTextView>(R.id.titleView).text = value
            // A blank title hides the entire card, whatever the subtitles hold.
            setGone(value.isNullOrBlank())
        }

    var firstSubtitle: CharSequence?
        get() = findViewById<TextView>(R.id.firstSubtitleView).text
        set(value) {
            // Subtitles never change visibility, so they show only while the last title set was
            // non-blank.
            findViewById<TextView>(R.id.firstSubtitleView).text = value
        }

    var secondSubtitle: CharSequence?
        get() = findViewById<TextView>(R.id.secondSubtitleView).text
        set(value) {
            findViewById<TextView>(R.id.secondSubtitleView).text = value
        }
}
