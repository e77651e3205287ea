/*
 * Displays an order's line items in a RecyclerView under one sticky header showing the headline
 * text. Assigning lineItems refreshes the whole list, and each row is filled by a single shared
 * binder.
 */
package de.mineto.app.components.shop.orderhistory.details.product.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import de.mineto.app.components.shop.orderhistory.details.product.viewholder.OrderDetailProductsViewHolder
import de.mineto.app.components.shop.orderhistory.details.views.OrderHistoryDetailProductItemView
import de.mineto.app.components.shop.search.ui.viewholder.SimpleSectionViewHolder
import de.mineto.domain.order.detail.model.LineItem
import kotlin.properties.Delegates

class OrderDetailProductsAdapter(private val context: Context, private val headline: String) : RecyclerView.Adapter<OrderDetailProductsViewHolder>(), StickyRecyclerHeadersAdapter<SimpleSectionViewHolder> {
    companion object {
        /**
         * Every position returns this one ID, so every row falls under one shared header.
         */
        private const val HEADER_ID = 100L
    }

    /**
     * Any assignment, even of an equal list, triggers notifyDataSetChanged and redraws all rows
     * without diff animations.
     */
    var lineItems: List<LineItem> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * One binder instance is reused for every row bind.
     */
    private val binder = OrderDetailProductsViewHolder.Binder()

    override fun getItemCount(): Int = lineItems.size

    /**
     * The header always shows the fixed headline passed in, whatever position it is bound for.
     */
    override fun onBindHeaderViewHolder(holder: SimpleSectionViewHolder, position: Int) {
        holder.setText(headline)
    }

    /**
     * Reads from the current lineItems list; position must lie within its size, which getItemCount
     * reports.
     */
    override fun onBindViewHolder(holder: OrderDetailProductsViewHolder, position: Int) {
        binder.bind(holder, lineItems[position])
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): SimpleSectionViewHolder = SimpleSectionViewHolder(parent)

    /**
     * viewType is ignored, so every row uses the same product item view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailProductsViewHolder =
            OrderDetailProductsViewHolder(OrderHistoryDetailProductItemView(context))

    override fun getHeaderId(position: Int): Long = HEADER_ID
}
