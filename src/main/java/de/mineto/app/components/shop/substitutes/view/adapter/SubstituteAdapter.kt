/*
 * Feeds a RecyclerView with one SubstituteProductView per substitute entry. Rows are created empty
 * and filled by one shared binder, which forwards button taps to the listener passed in here.
 */
package de.mineto.app.components.shop.substitutes.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.components.shop.substitutes.view.SubstituteProductView
import de.mineto.app.models.ParcelableSubstituteData
import kotlin.properties.Delegates

class SubstituteAdapter(listener: SubstituteProductViewHolder.Binder.SubstituteProductViewClickListener): RecyclerView.Adapter<SubstituteProductViewHolder>() {

    private val binder by lazy {
        SubstituteProductViewHolder.Binder(listener)
    }

    /**
     * Each reassignment rebinds every row, even when the new list equals the old one. Changes made
     * inside the current list are not observed.
     */
    var substitutes by Delegates.observable<List<ParcelableSubstituteData>>(listOf()) { _, _, _ -> notifyDataSetChanged() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SubstituteProductViewHolder(SubstituteProductView(parent.context))

    override fun getItemCount() = substitutes.count()

    override fun onBindViewHolder(holder: SubstituteProductViewHolder, position: Int) =
            binder.bind(holder, substitutes[position])

}
