/*
 * Category adapter that can put an "all products" link row in front of the categories. The row
 * appears only when an AllProductsLinkClickListener is given, and that choice is fixed for the
 * adapter's lifetime. With the link, the count grows by one, position 0 gets its own view type and
 * category positions shift down by one. For example, with 3 categories there are 4 rows, and
 * position 2 shows categories[1]. Category rows always use the horizontal CategoryItemView.
 */
package de.mineto.app.components.shop.landingpage.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.components.shop.landingpage.ui.category.CategoryAllProductsLinkViewHolder
import de.mineto.app.extensions.layoutInflater
import de.mineto.presentation.category.model.PresentationCategory

class CategoryAdapter(
        fragment: Fragment,
        categories: List<PresentationCategory>,
        categoryClickListener: AbstractCategoryAdapter.CategoryClickListener?,
        private val allProductsLinkClickListener: AllProductsLinkClickListener? = null // The all products link is shown as first item only when this is set.
) : AbstractCategoryAdapter(
        fragment = fragment,
        categories = categories,
        categoryClickListener = categoryClickListener
) {

    private companion object {
        /**
         * Value 1 differs from VIEW_TYPE_CATEGORY, so this row is handled here and never reaches
         * the base class, which would throw.
         */
        private const val VIEW_TYPE_ALL_PRODUCTS_LINK = 1
    }

    private val categoryItemViewType = CATEGORY_ITEM_VIEW_TYPE_HORIZONTAL

    /**
     * requireContext throws unless the fragment is attached, so the adapter must be built while
     * the fragment has a context.
     */
    private val layoutInflater = run {
        val context = fragment.requireContext()
        layoutInflater(context)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_ALL_PRODUCTS_LINK) {
            bindAllProductsLinkViewHolder(viewHolder)
        } else {
            super.onBindViewHolder(viewHolder, position)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ALL_PRODUCTS_LINK) {
            // attachToRoot is false because RecyclerView adds the view itself; the parent is
            // passed only for layout params.
            val allProductsLinkView = layoutInflater.inflate(R.layout.component_category_all_products_link, viewGroup, false)
            CategoryAllProductsLinkViewHolder(allProductsLinkView)
        } else {
            super.onCreateViewHolder(viewGroup, viewType)
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (isAllProductsLinkVisible()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (isAllProductsLinkVisible() && position == 0) {
            VIEW_TYPE_ALL_PRODUCTS_LINK
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * Subtracts the link row: position 1 maps to index 0. Position 0 never reaches here while the
     * link is visible, because it is bound as the link.
     */
    override fun getActualCategoryPosition(position: Int): Int {
        return super.getActualCategoryPosition(position) - if (isAllProductsLinkVisible()) 1 else 0
    }

    override fun getCategoryItemViewType(): Int = categoryItemViewType

    private fun bindAllProductsLinkViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as TextView).setOnClickListener {
            allProductsLinkClickListener?.onAllProductsLinkClick()
        }
    }

    private fun isAllProductsLinkVisible(): Boolean = allProductsLinkClickListener != null

    interface AllProductsLinkClickListener {
        fun onAllProductsLinkClick()
    }

}
