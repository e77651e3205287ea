/*
 * Shows an address card with a title and two subtitle lines, inflated into this LinearLayout and
 * laid out vertically on a white background. Each text property looks up its TextView by id on
 * every access, so no view references are kept as fields. Callers can gray out all three lines,
 * run the ellipsis check on the second subtitle, and register one click handler for the whole
 * card.
 */
package de.mineto.app.components.shop.checkout.delivery.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.showFullTextToastIfEllipsized
import de.mineto.app.ui.widgets.FontTextView

class AddressView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        // Inflating with this view as root puts the layout's views inside it, which is why the id
        // lookups below can find them.
        inflate(context, R.layout.component_address_view, this)
        orientation = VERTICAL
        setBackgroundColor(context.color(R.color.app_white))
    }

    var title: CharSequence?
        get() = findViewById<FontTextView>(R.id.titleView).text
        set(value) {
            findViewById<FontTextView>(R.id.titleView).text = value
        }

    var firstSubtitle: CharSequence?
        get() = findViewById<TextView>(R.id.firstSubtitleView).text
        set(value) {
            findViewById<TextView>(R.id.firstSubtitleView).text = value
        }

    var secondSubtitle: CharSequence?
        get() = findViewById<TextView>(R.id.secondSubtitleView).text
        set(value) {
            findViewById<TextView>(R.id.secondSubtitleView).text = value
        }

    /**
     * The title turns app_gray and both subtitles turn app_gray_medium. Nothing in this class
     * restores the earlier colors.
     */
    fun inactiveTextColor() {
        findViewById<FontTextView>(R.id.titleView).setTextColor(ContextCompat.getColor(context, R.color.app_gray))
        findViewById<TextView>(R.id.firstSubtitleView).setTextColor(ContextCompat.getColor(context, R.color.app_gray_medium))
        findViewById<TextView>(R.id.secondSubtitleView).setTextColor(ContextCompat.getColor(context, R.color.app_gray_medium))
    }

    fun addressSecondSubtitleEllipsized() =
            findViewById<TextView>(R.id.secondSubtitleView).showFullTextToastIfEllipsized()

    /**
     * Wraps a no-argument callback in a click listener that ignores the clicked view. A later call
     * replaces the earlier handler.
     */
    fun onAddressClick(clickListener: () -> Unit) = setOnClickListener { _ -> clickListener() }
}
