/*
 * Shows up to two text actions below a sub-order, each with its own click area, and supplies
 * localized label strings that can be assigned to them.
 */
package de.mineto.app.components.shop.orderhistory.details.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import de.mineto.app.R
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible

import kotlinx.android.synthetic.main.component_order_detail_suborder_footer.view.*

class SubOrderFooterView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_order_detail_suborder_footer, this)
    }

    companion object {
        private const val EMPTY_STATE = ""
    }

    // The text lives on leftActionView, while clicks go to leftActionClickContainer. Show and hide
    // change only the text view, not the container that holds the listener.
    var leftAction: CharSequence?
        get() = leftActionView.text
        set(value) { leftActionView.text = value }

    fun showLeftAction() = leftActionView.setVisible()

    fun hideLeftAction() = leftActionView.setGone()

    // Passing a new listener replaces the previous one, since setOnClickListener keeps only one.
    fun addOnLeftActionClick(listener: () -> Unit) = leftActionClickContainer.setOnClickListener { listener() }

    var rightAction: CharSequence?
        get() = rightActionView.text
        set(value) { rightActionView.text = value }

    fun showRightAction() = rightActionView.setVisible()

    fun hideRightAction() = rightActionView.setGone()

    fun addOnActionRightClick(listener: () -> Unit) = rightActionClickContainer.setOnClickListener { listener() }

    // Each button method resolves its label from string resources at call time with this view's
    // context, so the text follows the current locale. The result can be assigned to leftAction or
    // rightAction.
    fun buttonCancel() = context.getString(R.string.order_detail_sub_order_cancel) ?: EMPTY_STATE

    fun buttonModifyOrder() = context.getString(R.string.order_detail_sub_order_modify) ?: EMPTY_STATE

    fun buttonReBuy() = context.getString(R.string.order_detail_sub_rebuy) ?: EMPTY_STATE

    fun buttonCancelInfo() = context.getString(R.string.order_detail_partner_sub_order_cancel_info) ?: EMPTY_STATE

    fun buttonTrackOrder() = context.getString(R.string.order_detail_partner_sub_order_packet_tracking) ?: EMPTY_STATE
}
