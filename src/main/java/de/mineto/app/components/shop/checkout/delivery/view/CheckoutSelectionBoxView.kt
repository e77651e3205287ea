/*
 * Vertical white box showing a title, two subtitles and a disclaimer from its inflated layout.
 * Each property reads and writes its TextView by id on every access. The title and first subtitle
 * take their text by plain assignment, while the second subtitle and the disclaimer go through the
 * setTextOrHide extension.
 */
package de.mineto.app.components.shop.checkout.delivery.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setTextOrHide
import de.mineto.app.ui.widgets.FontTextView

/**
 * JvmOverloads generates the one-, two- and three-argument constructors. XML inflation calls the
 * two-argument one.
 */
class CheckoutSelectionBoxView @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.component_checkout_selection_box_view, this)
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
            // The getter reads the text directly, so it returns whatever text the TextView holds
            // after the extension has run.
            findViewById<TextView>(R.id.secondSubtitleView).setTextOrHide(value)
        }

    var disclaimer: CharSequence?
        get() = findViewById<TextView>(R.id.disclaimerView).text
        set(value) {
            findViewById<TextView>(R.id.disclaimerView).setTextOrHide(value)
        }
}
