/*
 * Row holder for one selectable payment method, built around a PaymentMethodView. A Binder keeps
 * one method click callback shared by every row it binds. On each bind it sets the title, icon,
 * checked and enabled state, plus an optional info icon handler.
 */
package de.mineto.app.components.shop.payment.adapter

import android.widget.ImageView

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

import de.mineto.app.components.shop.payment.models.PaymentMethod
import de.mineto.app.components.shop.payment.ui.PaymentMethodView

internal class PaymentMethodViewHolder(private val view: PaymentMethodView) : AbstractExpandableItemViewHolder(view) {

    class Binder(val methodClickListener: (PaymentMethod) -> Unit) {

        fun bind(
            viewHolder: PaymentMethodViewHolder,
            method: PaymentMethod,
            isSelected: Boolean,
            isEnabled: Boolean,
            infoIconClickListener: (() -> Unit)? = null
        ) {
            with(viewHolder.view) {
                setTitle(method.nameResId ?: 0)
                setIcon(method.iconResId ?: 0)
                setChecked(isSelected)
                setEnabled(isEnabled)
                setOnClickListener {
                    // The enabled state is checked at click time, so a disabled row ignores taps
                    // even though a listener is set.
                    if (viewHolder.view.isEnabled) {
                        methodClickListener(method)
                    }
                }
                // Without a handler the info icon is hidden; with one it is shown and wired, so a
                // recycled row does not keep the previous row's icon state.
                if (infoIconClickListener == null) {
                    setInfoIconGone(true)
                } else {
                    setInfoIconGone(false)
                    infoIcon.setOnClickListener { infoIconClickListener() }
                }
            }
        }
    }

    companion object {

        fun binder(methodClickListener: (PaymentMethod) -> Unit) = Binder(methodClickListener)
    }

    val infoIconView: ImageView = view.infoIcon
}
