/*
 * Shows categories in a RecyclerView, one OfferCategoryView per row, with the row whose id equals
 * lastSelectedId highlighted. Each tap goes to the Listener with the tapped category and its
 * position.
 */
package de.mineto.app.components.offers.adapters

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.components.offers.ui.widgets.OfferCategoryView
import de.mineto.app.models.Category
import de.mineto.app.utils.CategoryIdIconMapper
import de.mineto.app.utils.images.GlideApp

class CategorySelectionAdapter(
        private val fragment: Fragment,
        private var categories: List<Category>,
        private val lastSelectedId: String,
        private val listener: Listener
): RecyclerView.Adapter<CategorySelectionAdapter.ViewHolder>() {

    class ViewHolder(val view: OfferCategoryView) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return OfferCategoryView(parent.context).let {
            ViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]

        // A null category id is passed to the icon mapper as the fallback key "UNDEFINED" rather
        // than as null.
        val iconResId = CategoryIdIconMapper.getIconResId(category.id ?: "UNDEFINED")
        // Glide.with(fragment) ties the image request to the fragment's lifecycle, so loads stop
        // when the fragment is stopped or destroyed.
        holder.view.also { view ->
            GlideApp.with(fragment).load(iconResId).into(view.iconView)
            view.text = category.name

            // A null id is compared as "0", so such a row shows as selected only when
            // lastSelectedId is "0". lastSelectedId is fixed at construction, so a tap never moves
            // the highlight inside this adapter.
            val selected = (category.id ?: "0") == lastSelectedId
            view.setSelection(selected)

            // The listener gets the position captured at bind time, not one looked up again when
            // the row is clicked.
            view.setOnClickListener { _ ->
                listener.onItemClick(category, position)
            }
        }
    }

    interface Listener {
        fun onItemClick(category: Category, position: Int)
    }
}
