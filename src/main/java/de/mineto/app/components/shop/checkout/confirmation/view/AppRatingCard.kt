/*
 * A vertical, white card view that inflates the app rating layout into itself and lets callers set
 * its headline from a string resource.
 */
package de.mineto.app.components.shop.checkout.confirmation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.color

class AppRatingCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Because this card is passed as the root, the inflated views are attached to it, so
        // findViewById in setHeadlineText can find the headline.
        inflate(context, R.layout.component_app_rating_card, this)
        orientation = VERTICAL
        setBackgroundColor(context.color(R.color.app_white))
    }

    /**
     * stringRes must be a valid string resource id, or getString throws.
     */
    fun setHeadlineText(stringRes: Int) {
        findViewById<TextView>(R.id.headline).text = context.getString(stringRes)
    }
}
