/*
 * Gives product info sections a shared vertical layout with side and bottom padding, and a helper
 * that fills a body text view and hides it, along with an optional headline, when the text is
 * null.
 */
package de.mineto.app.components.products.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.setGone

/**
 * Base class for product info views that hide a text and its headline when the text is missing
 */
abstract class BaseAccordionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.accordion_view_padding)
        setPadding(padding, 0, padding, padding)

        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Only null hides the views: an empty string is still set and passed to setGone as false, so
     * callers turn empty values into null first. A null headlineView is also handed to setGone.
     */
    fun setTextAndVisibility(headlineView: TextView? = null, bodyView: TextView, bodyText: String?) {
        bodyView.text = bodyText

        listOf(bodyView, headlineView).forEach { it.setGone(bodyText == null) }
    }
}
