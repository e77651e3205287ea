/*
 * Wraps a ProductItemView in a view holder that the advrecyclerview drag and swipe utilities can
 * use, and supplies a Binder that hands binding to ProductItemViewBinder. A Binder builds one
 * ProductItemViewBinder from the given SurchargeDialogHelper and reuses it for every bind call. It
 * unwraps the holder to its productItemView before passing it on.
 */
package de.mineto.app.components.products.ui

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder

import de.mineto.app.R
import de.mineto.app.components.products.ui.widgets.ProductItemView
import de.mineto.app.components.shop.ui.SurchargeDialogHelper
import de.mineto.app.models.ParcelableViewProduct

open class MultiLayoutProductItemViewHolder(
    val productItemView: ProductItemView
) : AbstractDraggableSwipeableItemViewHolder(productItemView) {

    /**
     * Only the clickable content layout is returned as the swipeable part, not the whole item
     * view.
     */
    override fun getSwipeableContainerView(): View =
        productItemView.findViewById<ConstraintLayout>(R.id.clickableContentView)

    class Binder(surchargeDialogHelper: SurchargeDialogHelper) {
        private val productItemViewBinder = ProductItemViewBinder(surchargeDialogHelper)

        fun bind(
            fragment: Fragment,
            viewHolder: MultiLayoutProductItemViewHolder,
            data: ParcelableViewProduct?,
            isGridLayout: Boolean
        ) = productItemViewBinder
            .bind(fragment, viewHolder.productItemView, data, isGridLayout)
    }

    companion object {
        fun binder(surchargeDialogHelper: SurchargeDialogHelper) = Binder(surchargeDialogHelper)
    }
}
