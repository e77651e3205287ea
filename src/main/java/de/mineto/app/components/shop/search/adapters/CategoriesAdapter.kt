/*
 * RecyclerView adapter that lists category facet constraints, each in a TextFilterView created in
 * code showing the constraint's name and count. Tapping a row hands that constraint to the
 * fragment listener through onCategoryFilterSelected.
 */
package de.mineto.app.components.shop.search.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.components.shop.search.adapters.view.TextFilterView
import de.mineto.app.components.shop.search.models.FacetConstraint
import de.mineto.app.components.shop.search.ui.SearchFilterCategoryFragment

class CategoriesAdapter(
    private val categories: List<FacetConstraint>,
    private val listener: SearchFilterCategoryFragment.Listener
) : RecyclerView.Adapter<CategoriesAdapter.CategoryItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {
        val textFilterView = TextFilterView(parent.context)
        return CategoryItemViewHolder(textFilterView)
    }

    override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) {
        // Positions index straight into the categories list, which is fixed at construction, so it
        // matches getItemCount.
        holder.bind(categories[position], listener)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    class CategoryItemViewHolder(
        private var view: TextFilterView
    ) : RecyclerView.ViewHolder(view) {

        fun bind(data: FacetConstraint, listener: SearchFilterCategoryFragment.Listener) {
            view.run {
                setTitle(data.name)
                setCount(data.count)
                // The click listener is set again on each bind, so a recycled row reports the
                // constraint it currently shows.
                itemView.setOnClickListener {
                    listener.onCategoryFilterSelected(data)
                }
            }
        }
    }
}
