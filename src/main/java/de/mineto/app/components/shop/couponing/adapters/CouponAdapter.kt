/*
 * Shows a list of coupons in a RecyclerView, creating one CouponItemView per row and binding each
 * through a single shared binder that passes delete taps to onDeleteClickListener. Assigning data
 * reports the new list to onDataSetChangedListener and then redraws all rows.
 */
package de.mineto.app.components.shop.couponing.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.components.shop.couponing.ui.widgets.CouponItemView
import de.mineto.app.components.shop.couponing.viewholders.CouponViewHolder
import de.mineto.app.models.Coupon
import kotlin.properties.Delegates

class CouponAdapter(
    val onDataSetChangedListener: ((List<Coupon>) -> Unit)? = null,
    val onDeleteClickListener: ((Coupon) -> Unit)? = null
) : RecyclerView.Adapter<CouponViewHolder>() {

    val binder = CouponViewHolder.binder { coupon ->
        onDeleteClickListener?.invoke(coupon)
    }

    /**
     * Every assignment fires the listener and a full redraw, even when the new list equals the old
     * one, because nothing compares the two lists.
     */
    var data: List<Coupon> by Delegates.observable(emptyList()) { _, _, newList ->
        onDataSetChangedListener?.invoke(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    private fun getItem(position: Int) = data[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val view = CouponItemView(parent.context)
        return CouponViewHolder(view)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        binder.bind(holder, getItem(position))
    }
}
