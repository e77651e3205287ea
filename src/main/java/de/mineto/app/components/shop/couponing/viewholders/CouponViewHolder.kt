/*
 * Binds a Coupon into a CouponItemView for a RecyclerView list: the nested Binder copies the
 * coupon's description, code and type onto the view and routes its delete click to an optional
 * callback that is passed in through the companion factory.
 */
package de.mineto.app.components.shop.couponing.viewholders

import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.components.shop.couponing.ui.widgets.CouponItemView
import de.mineto.app.models.Coupon
import de.mineto.app.utils.ViewHolderBinder

class CouponViewHolder(val view: CouponItemView) : RecyclerView.ViewHolder(view) {
    class Binder(val onDeleteClickListener: ((Coupon) -> Unit)?) : ViewHolderBinder<CouponViewHolder, Coupon> {
        override fun bind(viewHolder: CouponViewHolder, data: Coupon) {
            with(viewHolder.view) {
                name = data.description
                updateCode(data.code, data.type)
                // The lambda captures this call's data, so a recycled view reports the coupon it
                // was last bound to; with a null listener the click does nothing.
                onDeleteClick = { onDeleteClickListener?.invoke(data) }
            }
        }
    }

    companion object {
        fun binder(onDeleteClickListener: ((Coupon) -> Unit)?): Binder {
            return Binder(onDeleteClickListener)
        }
    }
}
