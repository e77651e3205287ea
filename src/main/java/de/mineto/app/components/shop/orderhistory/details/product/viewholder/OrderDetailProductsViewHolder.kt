/*
 * Binds one order line item into its row view, showing the product's title, deposit label, image,
 * unit price and the ordered quantity.
 */
package de.mineto.app.components.shop.orderhistory.details.product.viewholder

import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.components.shop.orderhistory.details.views.OrderHistoryDetailProductItemView
import de.mineto.domain.order.detail.model.LineItem

class OrderDetailProductsViewHolder(listItemView: OrderHistoryDetailProductItemView) :
        RecyclerView.ViewHolder(listItemView) {

    class Binder {
        fun bind(viewHolder: OrderDetailProductsViewHolder, item: LineItem) {
            (viewHolder.itemView as OrderHistoryDetailProductItemView).apply {
                val product = item.product

                setProductName(product.title)
                setProductDepositLabel(product.depositLabel)
                setImageData(product.imageUrl)
                setProductCount(item.quantity)
                setPricePerUnit(product.price)
            }
        }
    }
}
