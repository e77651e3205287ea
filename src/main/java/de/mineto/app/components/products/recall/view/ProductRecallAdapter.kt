/*
 * RecyclerView adapter that shows one ProductRecallItemView row per recall. Rows are bound through
 * a single shared Binder that carries the click listener. Replacing data redraws the whole list.
 */
package de.mineto.app.components.products.recall.view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.components.products.recall.ProductRecall

public class ProductRecallAdapter(
        private val context: Context,
        listener: (ProductRecall) -> Unit
) : RecyclerView.Adapter<ProductRecallViewHolder>() {

    /**
     * One binder serves every view holder, so each row reports its clicks to the same listener.
     */
    private val binder = ProductRecallViewHolder.Binder(listener)

    var data: List<ProductRecall> = listOf()
        set(value) {
            field = value
            // Every assignment, even of an identical list, rebinds all rows, because no diffing is
            // done.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductRecallViewHolder {
        return ProductRecallViewHolder(context = context)
    }

    /**
     * RecyclerView only passes positions below getItemCount, so the index stays within data.
     */
    override fun onBindViewHolder(holder: ProductRecallViewHolder, position: Int) {
        this.binder.bind(holder, data[position])
    }


    override fun getItemCount(): Int {
        return data.size
    }
}
