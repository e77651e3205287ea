/*
 * Shows orders in a RecyclerView as two sections, open orders first and then closed ones, each led
 * by a header row. setItems flattens the orders into one wrapper list; getItemViewType picks
 * header or order by whether the wrapper's title is non-empty, onCreateViewHolder builds the
 * matching view, and onBindViewHolder fills it, passing a tap on an order row to the listener with
 * that order's id.
 */
package de.mineto.app.components.shop.orderhistory.overview.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.presentation.order.history.model.PresentationOrder

class OrderHistoryAdapter(
    private val context: Context,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_HEADER = 100
        private const val VIEW_TYPE_ITEM = 200
    }

    /**
     * Flat list of rows rebuilt by setItems, so a list index is the adapter position.
     */
    private var items: ArrayList<ItemWrapper> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_HEADER) {
            OrderHeaderViewHolder(OrderHeaderView(context))
        } else {
            OrderHistoryViewHolder(OrderHistoryView(context))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderHeaderViewHolder) {
            holder.bind(items[position].title)
        } else if (holder is OrderHistoryViewHolder) {
            val order = items[position].order
            // Order rows are built with the default empty title, so any wrapper that reaches this
            // branch carries an order.
            holder.bind(order!!, listener)
        }
    }

    override fun getItemCount(): Int = items.size

    // Wrappers with a non-empty title are section headers
    override fun getItemViewType(position: Int): Int
            = if (items[position].title.isNotEmpty()) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM

    /**
     * Example: orders open1, closed2, open3 give rows [open header, open1, open3, closed header,
     * closed2]. A section with no orders gets no header, an empty list leaves no rows, and input
     * order is kept within each section.
     */
    fun setItems(orders: List<PresentationOrder>) {
        items.clear()

        val openOrders = orders.filter { it.isOpen }.map { ItemWrapper(order = it) }
        if (openOrders.isNotEmpty()) {
            val title = context.getString(R.string.order_history_open_orders)
            items.add(ItemWrapper(title = title))
            items.addAll(openOrders)
        }

        val closedOrders = orders.filter { it.isOpen.not() }.map { ItemWrapper(order = it) }
        if (closedOrders.isNotEmpty()) {
            val title = context.getString(R.string.order_history_closed_orders)
            items.add(ItemWrapper(title = title))
            items.addAll(closedOrders)
        }
    }

    /**
     * An empty title marks an order row; a non-empty one marks a header.
     */
    private data class ItemWrapper(var order: PresentationOrder? = null, var title: String = "")

    interface Listener {
        fun onClickOrder(orderId: String)
    }

    class OrderHeaderViewHolder(private val headerView: OrderHeaderView) : RecyclerView.ViewHolder(headerView) {

        fun bind(title: String) {
            headerView.setTitle(title)
        }
    }

    class OrderHistoryViewHolder(private val orderView: OrderHistoryView) : RecyclerView.ViewHolder(orderView) {

        fun bind(order: PresentationOrder, listener: Listener) {
            orderView.setIsOpen(order.isOpen)
            orderView.setOrderDate(order.date)
            orderView.setLabel(order.label)
            orderView.setPrice(order.price)
            orderView.setOnClickListener {
                listener.onClickOrder(order.id)
            }
        }
    }
}
