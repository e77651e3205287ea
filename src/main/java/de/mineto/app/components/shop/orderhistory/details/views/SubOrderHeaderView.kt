/*
 * Renders the header of one sub-order: title, subtitle, delivery and status key-value pairs, a
 * colored top background and an arrow. The arrow is exposed so a containing view can rotate it.
 * The collapse click target is the sub-header view, not the whole header.
 */
package de.mineto.app.components.shop.orderhistory.details.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import de.mineto.app.R
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

import kotlinx.android.synthetic.main.component_order_detail_suborder_header.view.*

class SubOrderHeaderView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_order_detail_suborder_header, this)
    }

    // Initialized after init inflates the layout, which is why this declaration must stay below
    // that block. The containing view rotates this image directly.
    val rotatableArrow: ImageView = rotatableArrowView

    var headerTitle: CharSequence?
        get() = headerTitleView.text
        set(value) { headerTitleView.text = value }

    var headerSubTitle: CharSequence?
        get() = headerSubTitleView.text
        set(value) { headerSubTitleView.text = value }

    var deliveryKey: CharSequence?
        get() = deliveryKeyView.text
        set(value) { deliveryKeyView.text = value }

    var deliveryValue: CharSequence?
        get() = deliveryValueView.text
        set(value) { deliveryValueView.text = value }

    var statusKey: CharSequence?
        get() = statusKeyView.text
        set(value) { statusKeyView.text = value }

    var statusValue: CharSequence?
        get() = statusValueView.text
        set(value) { statusValueView.text = value }

    fun showArrow() = rotatableArrow.setVisible()

    fun hideArrow() = rotatableArrow.setGone()

    // Both header color methods resolve a color resource through ContextCompat and paint the same
    // top background, so whichever runs last wins.
    fun headerReweColor() = topHeaderBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.app_red))

    fun headerPartnerColor() = topHeaderBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.app_blue_mpl_partner))

    // Expects a resolved color value, such as the result of ContextCompat.getColor, not a resource
    // id, because setTextColor(Int) treats the number as ARGB.
    fun statusValueColor(color: Int) = statusValueView.setTextColor(color)

    // Only subHeaderClickView triggers the callback, and a second call replaces the first
    // listener.
    fun onCollapsibleBodyContentClick(collapsibleClickListener: () -> Unit) = subHeaderClickView.setOnClickListener { collapsibleClickListener() }
}
