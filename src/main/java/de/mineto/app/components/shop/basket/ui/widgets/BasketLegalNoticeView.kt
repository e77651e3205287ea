/*
 * Legal-notice block that inflates its layout and exposes a single text property for the notice.
 */
package de.mineto.app.components.shop.basket.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.color

class BasketLegalNoticeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Full-width, wrap-content layout params, vertical orientation and the app_white
        // background are set here in code, after inflation.
        inflate(context, R.layout.component_basket_legal_notice, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setBackgroundColor(context.color(R.color.app_white))
    }


    /**
     * Reads and writes legalNoticeInfoView's text directly; nothing is cached.
     */
    var info: CharSequence?
        get() = (findViewById<TextView>(R.id.legalNoticeInfoView)).text
        set(value) {
            (findViewById<TextView>(R.id.legalNoticeInfoView)).text = value
        }

}
