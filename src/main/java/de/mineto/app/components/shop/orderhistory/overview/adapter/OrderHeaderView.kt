/*
 * Section header row for the order list: on creation it inflates its layout into itself and sets
 * full-width, content-height layout params so RecyclerView rows span the list.
 */
package de.mineto.app.components.shop.orderhistory.overview.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.mineto.app.R

class OrderHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_order_header_item, this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setTitle(title: String?) {
        // A null title is shown as empty text, and the text view is looked up again on each call.
        findViewById<TextView>(R.id.headerView).text = title ?: ""
    }
}
