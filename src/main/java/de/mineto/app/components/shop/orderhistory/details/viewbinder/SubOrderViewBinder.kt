/*
 * Fills one sub-order panel by setting its expand state, then binding header, body and footer in
 * turn through separate binders that share one click listener. The footer gets only the
 * sub-order's actions and the merchant type.
 */
package de.mineto.app.components.shop.orderhistory.details.viewbinder

import de.mineto.app.components.shop.orderhistory.details.views.OrderDetailClickListener
import de.mineto.app.components.shop.orderhistory.details.views.SubOrderView
import de.mineto.domain.order.detail.model.SubOrder

class SubOrderViewBinder(private val view : SubOrderView,
                         private val subOrder: SubOrder,
                         private val orderDetailClickListener: OrderDetailClickListener,
                         private val merchantType: String
) {

    fun bind(expandable: Boolean = true, expanded: Boolean = false) {
        // With the defaults the panel ends collapsed. When expandable is false, neither state call
        // is made, so the view keeps whatever state it had.
        if (expandable) {
            if (expanded) {
                view.expanded()
            } else {
                view.collapsed()
            }
        }
        SubOrderHeaderViewBinder(view.headerLayout, subOrder, orderDetailClickListener)
                .bind(expandable)
        SubOrderBodyViewBinder(view.bodyLayout, subOrder, orderDetailClickListener)
                .bind()
        SubOrderFooterViewBinder(view.footerLayout, subOrder.actions, orderDetailClickListener, merchantType)
                .bind()
    }
}
