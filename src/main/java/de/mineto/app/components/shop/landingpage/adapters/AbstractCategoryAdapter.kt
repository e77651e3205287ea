/*
 * Base RecyclerView adapter over a fixed list of categories. Every row is a category row, and its
 * widget style comes from the subclass through getCategoryItemViewType. Subclasses that add extra
 * rows override getItemCount, getItemViewType and getActualCategoryPosition. They handle their own
 * view types before calling the @CallSuper methods here. Binding fills the holder through a binder
 * created once from the fragment, then attaches a click listener that reports the bound category.
 */
package de.mineto.app.components.shop.landingpage.adapters

import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IntDef
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.components.shop.landingpage.ui.category.CategoryItemViewHolder
import de.mineto.app.components.shop.landingpage.ui.category.widgets.AbstractCategoryItemView
import de.mineto.app.components.shop.landingpage.ui.category.widgets.CategoryItemView
import de.mineto.app.components.shop.landingpage.ui.category.widgets.MultiLayoutCategoryItemView
import de.mineto.presentation.category.model.PresentationCategory

abstract class AbstractCategoryAdapter(
        fragment: Fragment,
        protected val categories: List<PresentationCategory>,
        private val categoryClickListener: CategoryClickListener?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * This is the RecyclerView view type. The two constants below instead choose the item
         * widget, so their value 0 does not clash with it.
         */
        const val VIEW_TYPE_CATEGORY = 0

        const val CATEGORY_ITEM_VIEW_TYPE_MULTI_LAYOUT = 0
        const val CATEGORY_ITEM_VIEW_TYPE_HORIZONTAL = 1
    }

    /**
     * Created once per adapter and reused for every bind.
     */
    private val categoryBinder = CategoryItemViewHolder.binder(fragment)

    @CallSuper
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // Any other view type throws. Subclasses must intercept their own types before delegating
        // here.
        when (viewType) {
            VIEW_TYPE_CATEGORY -> bindCategoryItemViewHolder(viewHolder as CategoryItemViewHolder, position)
            else -> throw IllegalArgumentException("Unhandled view type $viewType")
        }
    }

    @CallSuper
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CATEGORY -> {
                // The widget choice is asked on each creation but does not depend on position. All
                // category rows in one adapter therefore use the same widget class.
                val categoryItemViewType = getCategoryItemViewType()
                val categoryItemView: AbstractCategoryItemView = when (categoryItemViewType) {
                    CATEGORY_ITEM_VIEW_TYPE_MULTI_LAYOUT -> MultiLayoutCategoryItemView(viewGroup.context)
                    CATEGORY_ITEM_VIEW_TYPE_HORIZONTAL -> CategoryItemView(viewGroup.context)
                    else -> throw IllegalArgumentException("Unhandled category item view type ${getCategoryItemViewType()}")
                }
                CategoryItemViewHolder(categoryItemView)
            }
            else -> throw IllegalArgumentException("Unhandled view type $viewType")
        }
    }

    /**
     * Subclasses that add rows must override this so the extra rows are counted.
     */
    override fun getItemCount(): Int = categories.size

    override fun getItemViewType(position: Int): Int = VIEW_TYPE_CATEGORY

    private fun bindCategoryItemViewHolder(categoryItemViewHolder: CategoryItemViewHolder, position: Int) {
        val categoryPosition = getActualCategoryPosition(position)
        val category = categories[categoryPosition]
        categoryBinder.bind(categoryItemViewHolder, category)
        // The listener is replaced on every bind, so a recycled holder reports the category it was
        // bound to last. With a null listener the click does nothing.
        categoryItemViewHolder.categoryItemView.setOnClickListener {
            categoryClickListener?.onCategoryClick(category)
        }
    }

    /**
     * Maps an adapter position to an index in categories. The base mapping is identity, and
     * subclasses shift it past rows they insert.
     */
    protected open fun getActualCategoryPosition(position: Int): Int = position

    @CategoryItemViewType
    abstract fun getCategoryItemViewType(): Int

    /**
     * IntDef limits getCategoryItemViewType to the two widget constants, checked by lint only.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(CATEGORY_ITEM_VIEW_TYPE_MULTI_LAYOUT, CATEGORY_ITEM_VIEW_TYPE_HORIZONTAL)
    annotation class CategoryItemViewType

    interface CategoryClickListener {
        fun onCategoryClick(category: PresentationCategory)
    }

}
