/*
 * View holder whose item view is a ProductRecallItemView built from the context by default. Its
 * nested Binder fills in the title and reason and wires the row click.
 */
package de.mineto.app.components.products.recall.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.components.products.recall.ProductRecall
import de.mineto.app.components.products.recall.widgets.ProductRecallItemView

class ProductRecallViewHolder(
        private val context: Context,

        private val view: ProductRecallItemView = ProductRecallItemView(context = context))
    : RecyclerView.ViewHolder(view) {

    /**
     * Holds the click callback so that a single instance can bind any number of holders.
     */
    class Binder(private val onProductRecallClick: (ProductRecall) -> Unit) {
        fun bind(viewHolder: ProductRecallViewHolder, data: ProductRecall) {
            // Destructures the first two components of the recall into the title and the reason.
            val (title, reason) = data
            with(viewHolder.view) {
                titleText = title
                reasonText = reason
                // The listener is replaced on every bind, so a recycled row reports the recall it
                // currently shows.
                setOnClickListener { onProductRecallClick(data) }
            }
        }
    }
}
