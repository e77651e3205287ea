/*
 * A white full-width section for safety and data sheet information that starts hidden.
 * SafetyAndDataSheetViewBinder makes it visible and fills its title and message, and hides the URL
 * row when there is no link.
 */
package de.mineto.app.components.shop.productdetail.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setTextOrHide
import kotlinx.android.synthetic.main.component_product_detail_safety_and_data_sheet_view.view.*

class SafetyAndDataSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_product_detail_safety_and_data_sheet_view, this)
        // The view sets its own full-width, wrap-height params; a parent that adds it with other
        // params overrides these.
        layoutParams = LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // It stays GONE until the binder calls setVisible.
        visibility = View.GONE
        setBackgroundColor(context.color(R.color.app_white))
    }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var message: CharSequence
        get() = messageView.text
        set(value) {
            // Unlike the title, the message uses setTextOrHide.
            messageView.setTextOrHide(value)
        }

    fun hideUrl() {
        dataSheetUrlView.setGone()
    }
}
